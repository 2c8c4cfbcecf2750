/*
 * Holds a reward inventory and runs a spin on the server that lands on one non-empty slot, then
 * gives one item from it to the player who started the spin. startSpin picks the slot and fixes
 * the final angle and a countdown. The static tick eases rotation toward that angle, plays the
 * configured tick sounds and calls finishSpin when the countdown reaches zero. One writer puts
 * every field into a tag that is used both for saving and for client updates, and sync follows
 * each change. Clients therefore read rotation, rewards and the won item's name from the same
 * data. The class also provides the menu for editing rewards.
 */
package net.garnotia.spinwheel.blockentity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.garnotia.spinwheel.config.SpinWheelConfig;
import net.garnotia.spinwheel.menu.SpinWheelMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;

public class SpinWheelBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Both getVisibleRewards and getAvailableSlots walk all of these slots.
     */
    public static final int REWARD_SLOTS = 27;

    /**
     * Every slot change, including the one made by extractItem in finishSpin, calls m_6596_ and
     * sync, the same pair each other state change uses.
     */
    private final ItemStackHandler rewards = new ItemStackHandler(REWARD_SLOTS) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
            sync();
        }
    };

    private int spinTicks;
    /**
     * Rotation is in degrees and is never wrapped here. startSpin reduces it modulo 360 only to
     * aim the next stop.
     */
    private float rotation;
    /**
     * This holds the angle from the tick before, so getRotation can blend between ticks.
     */
    private float previousRotation;
    private float startRotation;
    private float targetRotation;
    /**
     * A value of -1 means no slot has been chosen.
     */
    private int selectedRewardSlot = -1;
    private String rewardDisplayName = "";
    private long rewardDisplayUntil;
    @Nullable
    private UUID spinningPlayer;

    public SpinWheelBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SPIN_WHEEL.get(), pos, state);
    }

    public ItemStackHandler getRewards() {
        return rewards;
    }

    public boolean isSpinning() {
        return spinTicks > 0;
    }

    /**
     * The angle is blended linearly. With previousRotation 90, rotation 130 and partialTick 0.25,
     * the result is 100.
     */
    public float getRotation(float partialTick) {
        return previousRotation + (rotation - previousRotation) * partialTick;
    }

    public String getRewardDisplayName() {
        return rewardDisplayName;
    }

    public boolean isShowingRewardName() {
        return f_58857_ != null && !rewardDisplayName.isEmpty() && f_58857_.m_46467_() < rewardDisplayUntil;
    }

    /**
     * The stacks come in the same order as getAvailableSlots, so entry i matches the angle i times
     * 360 divided by the count.
     */
    public List<ItemStack> getVisibleRewards() {
        List<ItemStack> result = new ArrayList<>();
        for (int slot = 0; slot < rewards.getSlots(); slot++) {
            ItemStack stack = rewards.getStackInSlot(slot);
            if (!stack.m_41619_()) {
                result.add(stack);
            }
        }
        return result;
    }

    public void startSpin(ServerPlayer player) {
        if (isSpinning()) {
            player.m_5661_(Component.m_237113_("The wheel is already spinning"), true);
            return;
        }

        List<Integer> available = getAvailableSlots();
        if (available.isEmpty()) {
            player.m_5661_(Component.m_237113_("Add at least one reward first"), true);
            return;
        }

        // One non-empty slot is picked at random.
        selectedRewardSlot = available.get(RandomSource.m_216327_().m_188503_(available.size()));
        // Worked example: rewards sit in slots 0, 5, 9 and 20, and slot 9 is picked. chosenIndex
        // is 2, degreesPerPrize is 90 and wantedAngle is 180. With rotation 450, current is 90 and
        // difference is (180 - 90 + 360) % 360 = 90.
        int chosenIndex = available.indexOf(selectedRewardSlot);
        float degreesPerPrize = 360.0F / available.size();
        float wantedAngle = chosenIndex * degreesPerPrize;
        float current = rotation % 360.0F;
        float difference = (wantedAngle - current + 360.0F) % 360.0F;

        startRotation = rotation;
        // Whole turns followed by the difference mean the final angle modulo 360 is wantedAngle.
        // Continuing the example with SPIN_TURNS 5: 450 + 1800 + 90 = 2340, and 2340 % 360 = 180.
        targetRotation = rotation + SpinWheelConfig.SPIN_TURNS.get() * 360.0F + difference;
        previousRotation = rotation;
        // spinTicks counts down in tick, and isSpinning stays true while it is above zero.
        spinTicks = SpinWheelConfig.SPIN_DURATION_TICKS.get();
        spinningPlayer = player.m_20148_();

        m_6596_();
        sync();
    }

    public static void tick(Level level, BlockPos pos, BlockState state, SpinWheelBlockEntity wheel) {
        if (level.f_46443_ || !wheel.isSpinning()) {
            return;
        }

        // The old angle must be saved before rotation is overwritten, or getRotation has nothing
        // to blend from.
        wheel.previousRotation = wheel.rotation;
        int spinLength = SpinWheelConfig.SPIN_DURATION_TICKS.get();
        int elapsed = spinLength - wheel.spinTicks;
        // The first tick has elapsed 0 and gives progress 1/spinLength. The tick with spinTicks 1
        // gives exactly 1, so the last step reaches the target.
        float progress = Math.min(1.0F, (elapsed + 1.0F) / spinLength);
        // This is a cubic ease-out: progress 0.5 gives 0.875, so most of the turning happens
        // early.
        float eased = 1.0F - (float) Math.pow(1.0F - progress, 3.0);
        wheel.rotation = wheel.startRotation + (wheel.targetRotation - wheel.startRotation) * eased;
        wheel.spinTicks--;

        if (SpinWheelConfig.TICK_SOUND_ENABLED.get()
                && wheel.spinTicks % SpinWheelConfig.TICK_SOUND_INTERVAL.get() == 0) {
            float startPitch = SpinWheelConfig.TICK_SOUND_START_PITCH.get().floatValue();
            float endPitch = SpinWheelConfig.TICK_SOUND_END_PITCH.get().floatValue();
            float pitch = startPitch + (endPitch - startPitch) * progress;
            level.m_5594_(null, pos, configuredSound(SpinWheelConfig.TICK_SOUND.get(), SoundEvents.f_12215_.m_203334_()),
                    SoundSource.BLOCKS, SpinWheelConfig.TICK_SOUND_VOLUME.get().floatValue(), pitch);
        }

        if (wheel.spinTicks <= 0) {
            // The angle snaps to the exact target, so the next startSpin aims from the precise
            // stop.
            wheel.rotation = wheel.targetRotation;
            wheel.finishSpin((ServerLevel) level, pos);
        }
        wheel.m_6596_();
        wheel.sync();
    }

    private void finishSpin(ServerLevel level, BlockPos pos) {
        // The spinner is looked up by UUID and then cleared, so the finished spin no longer
        // belongs to anyone.
        ServerPlayer player = spinningPlayer == null ? null : level.m_7654_().m_6846_().m_11259_(spinningPlayer);
        spinningPlayer = null;
        // If that player can't be found, no item is extracted and the reward stays in its slot.
        if (player == null || selectedRewardSlot < 0) {
            return;
        }

        // Only one item is taken. The slot may have been emptied through the menu during the spin,
        // in which case nothing is given.
        ItemStack reward = rewards.extractItem(selectedRewardSlot, 1, false);
        selectedRewardSlot = -1;
        if (reward.m_41619_()) {
            return;
        }

        // Each call gets its own copy, so the second call receives the full stack whatever the
        // first call did with its argument.
        if (!player.m_150109_().m_36054_(reward.m_41777_())) {
            player.m_36176_(reward.m_41777_(), false);
        }

        rewardDisplayName = reward.m_41786_().getString();
        // isShowingRewardName compares level time against this value, so the name shows for
        // REWARD_NAME_TICKS ticks.
        rewardDisplayUntil = level.m_46467_() + SpinWheelConfig.REWARD_NAME_TICKS.get();

        if (SpinWheelConfig.REWARD_SOUND_ENABLED.get()) {
            level.m_5594_(null, pos, configuredSound(SpinWheelConfig.REWARD_SOUND.get(), SoundEvents.f_12275_),
                    SoundSource.BLOCKS, SpinWheelConfig.REWARD_SOUND_VOLUME.get().floatValue(),
                    SpinWheelConfig.REWARD_SOUND_PITCH.get().floatValue());
        }
        level.m_8767_(ParticleTypes.f_123748_, pos.m_123341_() + 0.5, pos.m_123342_() + 2.0, pos.m_123343_() + 0.5,
                28, 1.3, 1.4, 0.35, 0.04);
        if (SpinWheelConfig.FIREWORKS_ENABLED.get()) {
            level.m_8767_(ParticleTypes.f_123815_, pos.m_123341_() + 0.5, pos.m_123342_() + 3.0,
                    pos.m_123343_() + 0.5, SpinWheelConfig.FIREWORK_PARTICLES.get(), 1.7, 1.1,
                    1.7, 0.18);
        }
        player.m_5661_(Component.m_237113_("You won: " + reward.m_41786_().getString()), false);
    }

    private List<Integer> getAvailableSlots() {
        List<Integer> result = new ArrayList<>();
        for (int slot = 0; slot < rewards.getSlots(); slot++) {
            if (!rewards.getStackInSlot(slot).m_41619_()) {
                result.add(slot);
            }
        }
        return result;
    }

    private static SoundEvent configuredSound(String soundId, SoundEvent fallback) {
        // The fallback sound is used when the configured id doesn't parse or the registry lookup
        // gives null.
        ResourceLocation id = ResourceLocation.m_135820_(soundId);
        SoundEvent configured = id == null ? null : ForgeRegistries.SOUND_EVENTS.getValue(id);
        return configured == null ? fallback : configured;
    }

    private void sync() {
        if (f_58857_ != null) {
            // An update is raised at this position without changing the block state. Nothing is
            // sent while the block entity has no level.
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Rewards", rewards.serializeNBT());
        tag.m_128405_("SpinTicks", spinTicks);
        tag.m_128350_("Rotation", rotation);
        tag.m_128350_("PreviousRotation", previousRotation);
        tag.m_128350_("StartRotation", startRotation);
        tag.m_128350_("TargetRotation", targetRotation);
        tag.m_128405_("SelectedRewardSlot", selectedRewardSlot);
        tag.m_128359_("RewardDisplayName", rewardDisplayName);
        tag.m_128356_("RewardDisplayUntil", rewardDisplayUntil);
        // The key is written only for a known spinner, and loading uses its absence to restore
        // null.
        if (spinningPlayer != null) {
            tag.m_128362_("SpinningPlayer", spinningPlayer);
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Loading overwrites every field, on disk loads and on client updates alike.
        rewards.deserializeNBT(tag.m_128469_("Rewards"));
        spinTicks = tag.m_128451_("SpinTicks");
        rotation = tag.m_128457_("Rotation");
        previousRotation = tag.m_128457_("PreviousRotation");
        startRotation = tag.m_128457_("StartRotation");
        targetRotation = tag.m_128457_("TargetRotation");
        selectedRewardSlot = tag.m_128451_("SelectedRewardSlot");
        rewardDisplayName = tag.m_128461_("RewardDisplayName");
        rewardDisplayUntil = tag.m_128454_("RewardDisplayUntil");
        spinningPlayer = tag.m_128403_("SpinningPlayer") ? tag.m_128342_("SpinningPlayer") : null;
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        // The update tag reuses the save writer, so clients get the inventory, spin fields and
        // display name all at once.
        m_183515_(tag);
        return tag;
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        // Client update tags and data packets both go straight into the same loader as saved data.
        m_142466_(tag);
    }

    @Nullable
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
        handleUpdateTag(packet.m_131708_());
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Spin Wheel Rewards");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return new SpinWheelMenu(id, inventory, this);
    }

    @Nullable
    @Override
    public Packet m_58483_() {
        // This hook and getUpdatePacket return the same packet.
        return getUpdatePacket();
    }
}
