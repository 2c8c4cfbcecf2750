// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.extensions.IForgeItem;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class Item implements ItemLike, IForgeItem {
	private IClientItemExtensions renderProperties;
	public Item(Properties properties) {
		if (FMLEnvironment.dist == Dist.CLIENT) {
			initializeClient(extensions -> renderProperties = extensions);
		}
	}
	public Item m_5456_() { return this; }
	public IClientItemExtensions getRenderPropertiesInternal() { return renderProperties; }
	public static class Properties {
	}
}
