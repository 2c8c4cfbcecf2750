/*
 * Builds a container view that joins a spin wheel's 27 reward slots with the player's inventory
 * and hotbar. The buffer constructor looks up the block entity at a position and passes it to the
 * main constructor. The main constructor adds slots in a fixed order that the shift-move method
 * depends on: reward slots first, then the inventory, then the hotbar. RewardSlot and the
 * shift-move method both check isSpinning, so the wheel's state during a spin controls what can
 * move.
 */
package net.garnotia.spinwheel.menu;

import net.garnotia.spinwheel.blockentity.SpinWheelBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

public class SpinWheelMenu extends AbstractContainerMenu {
    private final SpinWheelBlockEntity wheel;

    public SpinWheelMenu(int id, Inventory inventory, FriendlyByteBuf data) {
        // getWheel either returns the block entity or throws, so a menu is never built without a
        // wheel.
        this(id, inventory, getWheel(inventory, data.m_130135_()));
    }

    public SpinWheelMenu(int id, Inventory inventory, SpinWheelBlockEntity wheel) {
        super(ModMenus.SPIN_WHEEL.get(), id);
        this.wheel = wheel;

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Reward slot indices run from 0 to 26 as column + row * 9. At 18 pixels per cell,
                // column 8 of row 2 lands at x 152, y 70.
                m_38897_(new RewardSlot(wheel, column + row * 9, 8 + column * 18, 34 + row * 18));
            }
        }

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Adding 9 skips the first nine inventory indices, which the hotbar loop below
                // places in the bottom row at y 180.
                m_38897_(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 122 + row * 18));
            }
        }

        for (int column = 0; column < 9; column++) {
            m_38897_(new Slot(inventory, column, 8 + column * 18, 180));
        }
    }

    private static SpinWheelBlockEntity getWheel(Inventory inventory, BlockPos pos) {
        if (inventory.f_35978_.m_9236_().m_7702_(pos) instanceof SpinWheelBlockEntity wheel) {
            return wheel;
        }
        throw new IllegalStateException("Spin wheel is missing");
    }

    @Override
    public boolean m_6875_(Player player) {
        // Valid only while the block entity at that position is this same instance, so replacing
        // the block ends the menu. The distance is taken to the block centre (+0.5 on each axis)
        // and compared with 64.0.
        return player.m_9236_().m_7702_(wheel.m_58899_()) == wheel
            && player.m_20275_(
                wheel.m_58899_().m_123341_() + 0.5,
                wheel.m_58899_().m_123342_() + 0.5,
                wheel.m_58899_().m_123343_() + 0.5
            ) <= 64.0;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot clickedSlot = f_38839_.get(index);
        // An empty return means nothing moved, both during a spin and when the slot check fails.
        if (wheel.isSpinning() || !clickedSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack stackInSlot = clickedSlot.m_7993_();
        // Copied before any move, so the returned value shows the slot's contents at the time of
        // the click.
        ItemStack originalStack = stackInSlot.m_41777_();

        // Indices below REWARD_SLOTS are wheel slots and move into the player range, from
        // REWARD_SLOTS to the end. Any other index moves into the wheel range, from 0 to
        // REWARD_SLOTS.
        if (index < SpinWheelBlockEntity.REWARD_SLOTS) {
            if (!m_38903_(stackInSlot, SpinWheelBlockEntity.REWARD_SLOTS, f_38839_.size(), true)) {
                return ItemStack.f_41583_;
            }
        } else if (!m_38903_(stackInSlot, 0, SpinWheelBlockEntity.REWARD_SLOTS, false)) {
            return ItemStack.f_41583_;
        }

        if (stackInSlot.m_41619_()) {
            clickedSlot.m_5852_(ItemStack.f_41583_);
        } else {
            clickedSlot.m_6654_();
        }

        return originalStack;
    }

    /**
     * A slot backed by the wheel's reward handler. Its two overrides both return false while the
     * wheel is spinning and true otherwise.
     */
    private static class RewardSlot extends SlotItemHandler {
        private final SpinWheelBlockEntity wheel;

        RewardSlot(SpinWheelBlockEntity wheel, int index, int x, int y) {
            super(wheel.getRewards(), index, x, y);
            this.wheel = wheel;
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return !wheel.isSpinning();
        }

        @Override
        public boolean m_8010_(Player player) {
            return !wheel.isSpinning();
        }
    }
}
