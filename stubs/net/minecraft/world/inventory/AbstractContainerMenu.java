// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	private final MenuType<?> type;
	protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; }
	public MenuType<?> getType() { return type; }
	protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
	public abstract boolean m_6875_(Player player);
	public abstract ItemStack m_7648_(Player player, int index);
	/**
	 * Calls the quick-move hook once here; Minecraft repeats it while it keeps moving the same
	 * item.
	 */
	public void quickMove(Player player, int index) {
		if (f_38839_.get(index).m_8010_(player)) {
			m_7648_(player, index);
		}
	}
	protected boolean m_38903_(ItemStack stack, int from, int to, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int step = 0; step < to - from && !stack.m_41619_(); step++) {
				Slot slot = f_38839_.get(reverse ? to - 1 - step : from + step);
				int max = Math.min(slot.getMaxStackSize(), stack.getMaxStackSize());
				if (pass == 0 && slot.m_7993_().absorb(stack, max)) {
					slot.m_6654_();
					moved = true;
				} else if (pass == 1 && !slot.m_6657_() && slot.m_5857_(stack)) {
					slot.m_5852_(stack.split(max));
					moved = true;
				}
			}
		}
		return moved;
	}
}
