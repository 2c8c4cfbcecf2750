// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public final List<String> messages = new ArrayList<>();
	public AbstractContainerMenu containerMenu;
	private final Inventory inventory = new Inventory(this);
	public Player(Level level) { super(level); }
	public Inventory m_150109_() { return inventory; }
	/**
	 * A drop is only listed on the level here; Minecraft spawns it as an item entity.
	 */
	public void m_36176_(ItemStack stack, boolean includeThrowerName) { m_9236_().drops.add(stack); }
	public void m_5661_(Component message, boolean actionBar) { messages.add(message.getString()); }
}
