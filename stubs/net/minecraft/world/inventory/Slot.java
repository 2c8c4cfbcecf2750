// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final int x;
	public final int y;
	private final Container container;
	private final int slot;
	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}
	public boolean m_6657_() { return !m_7993_().m_41619_(); }
	public ItemStack m_7993_() { return container.getItem(slot); }
	public void m_5852_(ItemStack stack) { container.setItem(slot, stack); }
	/**
	 * Empty and unused here; Minecraft's marks the container changed after each set.
	 */
	public void m_6654_() {}
	public boolean m_5857_(ItemStack stack) { return true; }
	public boolean m_8010_(Player player) { return true; }
	public int getMaxStackSize() { return 64; }
}
