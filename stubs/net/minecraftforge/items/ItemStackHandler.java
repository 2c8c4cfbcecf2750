// Stand-in for Forge.
package net.minecraftforge.items;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
	private final List<ItemStack> stacks;
	public ItemStackHandler(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_)); }
	public int getSlots() { return stacks.size(); }
	public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
	public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks.get(slot);
		if (simulate || existing.m_41619_()) {
			return existing.m_41777_().split(amount);
		}
		ItemStack taken = existing.split(amount);
		onContentsChanged(slot);
		return taken;
	}
	protected void onContentsChanged(int slot) {}
	/**
	 * Keys slots by number, while Forge writes an Items list with Slot entries and a Size.
	 */
	public CompoundTag serializeNBT() {
		CompoundTag tag = new CompoundTag();
		for (int slot = 0; slot < stacks.size(); slot++) {
			if (!stacks.get(slot).m_41619_()) {
				tag.m_128365_(String.valueOf(slot), stacks.get(slot).save(new CompoundTag()));
			}
		}
		return tag;
	}
	public void deserializeNBT(CompoundTag tag) {
		for (int slot = 0; slot < stacks.size(); slot++) {
			stacks.set(slot, ItemStack.of(tag.m_128469_(String.valueOf(slot))));
		}
	}
}
