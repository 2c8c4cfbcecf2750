// Stand-in for Minecraft: it notes what it is asked to draw.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font f_91062_ = new Font();
	public final List<String> drawn = new ArrayList<>();
	public Screen screen;
	private final EntityModelSet entityModels = new EntityModelSet();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher(entityModels);
	private final ItemRenderer itemRenderer = new ItemRenderer();
	public static Minecraft m_91087_() { return INSTANCE; }
	public ItemRenderer m_91291_() { return itemRenderer; }
	public BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderDispatcher; }
	public EntityModelSet m_167973_() { return entityModels; }
	/**
	 * Builds the screen at a fixed 480 by 270, while Minecraft uses the scaled window size and
	 * accepts null, which throws here.
	 */
	public void m_91152_(Screen screen) { this.screen = screen; screen.init(this, 480, 270); }
}
