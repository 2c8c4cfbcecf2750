/*
 * Runs the wheel through one scripted session and prints what each step left behind. main places a
 * wheel in front of a new player and sneak-uses it to open a screen. It adds the items named on
 * the command line to the inventory, shift-clicks them into the wheel, uses the wheel and ticks
 * until the spin stops. It then prints messages, sounds, particles, inventory and leftovers,
 * renders the wheel, its item and the open screen into minecraft.drawn, and edits and saves the
 * config through its screen. Each helper does one step on the shared player, level and wheel, so
 * the order in main matters.
 */
package net.garnotia.spinwheel.example;

import java.nio.file.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.garnotia.spinwheel.block.SpinWheelBlock;
import net.garnotia.spinwheel.blockentity.SpinWheelBlockEntity;
import net.garnotia.spinwheel.item.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.*;

/** The start: plays the game's part on the stand-in, with the rewards named on the command line. */
public final class SpinWheelExample {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Path.of("run"));
        ServerPlayer player = newPlayer();
        ServerLevel level = (ServerLevel) player.m_9236_();
        // North is negative z, so this is three blocks ahead of the player that newPlayer puts at
        // 0.5, 64, 0.5 facing north.
        BlockPos pos = new BlockPos(0, 64, -3);
        SpinWheelBlockEntity wheel = placeWheel(player, pos);
        System.out.println("Placed the wheel facing " + wheel.m_58900_().m_61143_(SpinWheelBlock.FACING));
        use(player, pos, true);
        Minecraft minecraft = Minecraft.m_91087_();
        System.out.println("Sneak-use opened " + minecraft.screen.getTitle().getString());
        // Arguments are read as item and count pairs: four arguments give two stacks, and a fifth
        // is dropped by the i + 1 test. A count that is not a number throws NumberFormatException.
        for (int i = 0; i + 1 < args.length; i += 2) {
            player.m_150109_().m_36054_(new ItemStack(Items.get(args[i]), Integer.parseInt(args[i + 1])));
        }
        shiftClickInventory(player);
        System.out.println("In the wheel: " + wheel.getVisibleRewards());
        use(player, pos, false);
        spinToEnd(wheel);
        player.messages.forEach(message -> System.out.println("Message: " + message));
        level.sounds.forEach(sound -> System.out.println("Sound " + sound.sound().location() + ", pitch " + sound.pitch()));
        level.particles.forEach(particles -> System.out.println("Particles: " + particles.count() + " " + particles.type()));
        System.out.println("Inventory: " + player.m_150109_().items.stream().filter(stack -> !stack.m_41619_()).toList());
        System.out.println("Left in the wheel: " + wheel.getVisibleRewards());

        // Nothing is overridden here; the default buffer lookup serves the renderers, and their
        // output is read back from minecraft.drawn.
        MultiBufferSource buffers = new MultiBufferSource() {
        };
        minecraft.m_167982_().m_112272_(wheel, new PoseStack(), buffers, 0xF000F0, 0);
        minecraft.m_91291_().m_269128_(new ItemStack(ModItems.SPIN_WHEEL.get(), 1), ItemDisplayContext.GUI, 0xF000F0, 0,
                new PoseStack(), buffers, null, 0);
        minecraft.screen.m_88315_(new GuiGraphics(), 0, 0, 0);
        // Keeps every line that is not a model part, and of the model parts only those starting
        // with main_wheel.
        minecraft.drawn.stream().filter(line -> !line.startsWith("part") || line.startsWith("part main_wheel"))
                .forEach(line -> System.out.println("  " + line));

        Screen config = ModLoadingContext.get().getExtension(ConfigScreenHandler.ConfigScreenFactory.class)
                .screenFunction().apply(minecraft, minecraft.screen);
        minecraft.m_91152_(config);
        // An across of 0.5 lands 4 + 0.5 × 142 = 75 pixels in from the widget's left edge.
        click(config, "Full turns", 0.5);
        click(config, "Fireworks", 0);
        ((EditBox) click(config, "Tick sound id", 0)).m_94144_("minecraft:entity.player.levelup");
        click(config, "Save", 0);
        System.out.print("Saved config:\n"
                + Files.readString(Path.of("run/config/spinwheel-common.toml")));
    }

    public static ServerPlayer newPlayer() {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        ServerPlayer player = new ServerPlayer(level);
        player.moveTo(0.5, 64, 0.5, Direction.NORTH);
        level.m_7654_().m_6846_().placeNewPlayer(player);
        return player;
    }

    /**
     * The item goes in first because placing takes one from the selected slot; the block entity is
     * then read back at pos.
     */
    public static SpinWheelBlockEntity placeWheel(ServerPlayer player, BlockPos pos) {
        player.m_150109_().m_36054_(new ItemStack(ModItems.SPIN_WHEEL.get(), 1));
        ((BlockItem) ModItems.SPIN_WHEEL.get()).place(new BlockPlaceContext(player, pos));
        return (SpinWheelBlockEntity) player.m_9236_().m_7702_(pos);
    }

    /**
     * Sneaking lasts for this use only; the flag is cleared afterwards unless the use throws.
     */
    public static void use(ServerPlayer player, BlockPos pos, boolean sneaking) {
        player.setShiftKeyDown(sneaking);
        player.m_9236_().getBlockState(pos).use(player.m_9236_(), player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
        player.setShiftKeyDown(false);
    }

    public static void shiftClickInventory(ServerPlayer player) {
        AbstractContainerMenu menu = player.containerMenu;
        // Skips the first REWARD_SLOTS slots of the menu and quick-moves each later slot once, in
        // order.
        for (int slot = SpinWheelBlockEntity.REWARD_SLOTS; slot < menu.f_38839_.size(); slot++) {
            menu.quickMove(player, slot);
        }
    }

    /**
     * There is no tick limit, so a spin that never stops keeps this loop running.
     */
    public static void spinToEnd(SpinWheelBlockEntity wheel) {
        while (wheel.isSpinning()) {
            wheel.m_58904_().tick();
        }
    }

    /**
     * Clicks the first widget whose text starts with label, 10 pixels down and 4 + across × 142
     * pixels in, so an across of 0 hits x + 4. If nothing matches, this throws
     * NoSuchElementException.
     */
    public static AbstractWidget click(Screen screen, String label, double across) {
        AbstractWidget widget = screen.renderables.stream()
                .filter(candidate -> candidate.getMessage().getString().startsWith(label)).findFirst().orElseThrow();
        screen.mouseClicked(widget.getX() + 4 + across * 142, widget.getY() + 10);
        return widget;
    }
}
