// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player f_35978_;
	/**
	 * Only the 36 main slots exist here; Minecraft's inventory also has armour and offhand slots.
	 */
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public int selected;
	public Inventory(Player player) { f_35978_ = player; }
	public ItemStack getItem(int slot) { return items.get(slot); }
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
	public ItemStack getSelected() { return items.get(selected); }
	public boolean m_36054_(ItemStack stack) {
		items.forEach(held -> held.absorb(stack, held.getMaxStackSize()));
		for (int slot = 0; slot < items.size() && !stack.m_41619_(); slot++) {
			if (items.get(slot).m_41619_()) {
				items.set(slot, stack.split(stack.getCount()));
			}
		}
		return stack.m_41619_();
	}
}
