// Stand-in for Forge.
package net.minecraftforge.items;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler handler;
	private final int slot;
	public SlotItemHandler(IItemHandler handler, int slot, int x, int y) {
		super(new Container() {
			public ItemStack getItem(int index) { return handler.getStackInSlot(index); }
			public void setItem(int index, ItemStack stack) { handler.setStackInSlot(index, stack); }
		}, slot, x, y);
		this.handler = handler;
		this.slot = slot;
	}
	public boolean m_8010_(Player player) { return !handler.extractItem(slot, 1, true).m_41619_(); }
}
