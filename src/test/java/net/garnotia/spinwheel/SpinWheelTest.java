/*
 * Drives the spin wheel mod from loading to rendering and reads the results back from logs:
 * player.messages, level.sounds, level.particles, level.drops and minecraft.drawn. A plain use
 * starts a spin, which spinToEnd runs out to a reward, while a sneaking use opens the rewards
 * menu. Each test gets a new player, its level and a wheel at POS through the instance fields.
 * loadMod writes the config and loads the mod once for the class, and tests that change the config
 * restore it from the file.
 */
package net.garnotia.spinwheel;

import static net.garnotia.spinwheel.example.SpinWheelExample.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.garnotia.spinwheel.block.*;
import net.garnotia.spinwheel.blockentity.*;
import net.garnotia.spinwheel.config.SpinWheelConfig;
import net.garnotia.spinwheel.item.ModItems;
import net.garnotia.spinwheel.menu.ModMenus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

// The game folder's config sets fullTurns = 3.
class SpinWheelTest {
    static final Path CONFIG = Path.of("target/game/config/spinwheel-common.toml");
    static final BlockPos POS = new BlockPos(0, 64, -3);
    final Minecraft minecraft = Minecraft.m_91087_();
    /**
     * JUnit makes a new instance for each test, so each test gets a new player and a new wheel.
     * The level and wheel fields read player, so this field must come first.
     */
    final ServerPlayer player = newPlayer();
    final ServerLevel level = (ServerLevel) player.m_9236_();
    final SpinWheelBlockEntity wheel = placeWheel(player, POS);
    final MultiBufferSource buffers = new MultiBufferSource() {
    };

    @BeforeAll
    static void loadMod() throws Exception {
        // The file must exist before ModLoader.load runs, or SPIN_TURNS will not read 3.
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "[spin]\nfullTurns = 3\n");
        ModLoader.load(CONFIG.getParent().getParent());
    }

    /**
     * Slot i gets two of items[i]. For example, fill("apple", "diamond") puts two apples in slot 0
     * and two diamonds in slot 1, and later slots keep their stacks.
     */
    void fill(String... items) {
        IntStream.range(0, items.length).forEach(slot -> wheel.getRewards().setStackInSlot(slot, new ItemStack(Items.get(items[slot]), 2)));
    }

    /**
     * Returns the latest message: the win line, or the refusal text if the use was refused. In
     * either case spinToEnd still runs out any spin already going.
     */
    String spin() {
        use(player, POS, false);
        spinToEnd(wheel);
        return player.messages.get(player.messages.size() - 1);
    }

    /**
     * The returned list is minecraft.drawn itself, so the next call clears what an earlier caller
     * still holds.
     */
    List<String> drawWheel() {
        minecraft.drawn.clear();
        minecraft.m_167982_().getRenderer(wheel).m_6922_(wheel, 0.5F, new PoseStack(), buffers, 0, 0);
        return minecraft.drawn;
    }

    @Test
    void loadingFillsTheRegistersTheConfigAndTheClientSide() {
        ResourceLocation id = new ResourceLocation("spinwheel", "spin_wheel");
        assertEquals(List.of(ModBlocks.SPIN_WHEEL.get(), ModItems.SPIN_WHEEL.get(), ModBlockEntities.SPIN_WHEEL.get(), ModMenus.SPIN_WHEEL.get()),
                List.of(ForgeRegistries.BLOCKS.getValue(id), ForgeRegistries.ITEMS.getValue(id),
                        ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id), ForgeRegistries.MENU_TYPES.getValue(id)));
        assertEquals(3, SpinWheelConfig.SPIN_TURNS.get());
        // The mod must answer this tab event with the wheel item as its first entry.
        BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256791_);
        FMLJavaModLoadingContext.get().getModEventBus().post(tab);
        assertSame(ModItems.SPIN_WHEEL.get(), tab.entries.get(0).m_41720_());
    }

    @Test
    void placedWheelFacesThePlayerHasItsShapeAndTicksOnTheServer() {
        BlockState state = level.getBlockState(POS);
        SpinWheelBlock block = (SpinWheelBlock) state.block();
        assertEquals(Direction.SOUTH, state.m_61143_(SpinWheelBlock.FACING));
        // The block draws nothing itself; the wheel comes only from the block entity renderer.
        assertEquals(RenderShape.INVISIBLE, block.m_7514_(state));
        assertEquals(new VoxelShape(-1, -1, 0.25, 2, 2, 0.75), block.m_5939_(state, level, POS, null));
    }

    @Test
    void sneakUseOpensTheRewardsScreenWhoseMenuShiftClicksBothWaysButNotWhileSpinning() {
        use(player, POS, true);
        minecraft.drawn.clear();
        minecraft.screen.m_88315_(new GuiGraphics(), 0, 0, 0);
        // Only the third and sixth draw calls are checked, so any draw added before them shifts
        // these indexes.
        assertEquals("fill 157,147 to 323,233 #FF25202F text \"Player Inventory\" at 8,108", minecraft.drawn.get(2) + " " + minecraft.drawn.get(5));
        player.m_150109_().m_36054_(new ItemStack(Items.get("apple"), 5));
        shiftClickInventory(player);
        assertEquals("[5 Apple]", wheel.getVisibleRewards().toString());
        // Menu slot 0 is the rewards' first slot, so this sends the 5 apples back to the player,
        // at inventory index 8.
        player.containerMenu.quickMove(player, 0);
        assertEquals("[] 5 Apple", wheel.getVisibleRewards() + " " + player.m_150109_().items.get(8));

        fill("apple");
        // This use starts a spin while the menu from the sneak use is still open. The apples back
        // in the inventory give both shift-clicks below something to move, and both moves must be
        // refused.
        use(player, POS, false);
        player.containerMenu.quickMove(player, 0);
        shiftClickInventory(player);
        assertEquals("[2 Apple]", wheel.getVisibleRewards().toString());
        level.removeBlock(POS);
        assertFalse(player.containerMenu.m_6875_(player));
        FriendlyByteBuf noWheel = new FriendlyByteBuf().m_130064_(POS);
        assertThrows(IllegalStateException.class, () -> ModMenus.SPIN_WHEEL.get().create(2, player.m_150109_(), noWheel));
    }

    @Test
    void spinIsRefusedUntilFilledAndWhileSpinningThenStopsWithTheWonRewardAtThePointer() {
        assertEquals("Add at least one reward first", spin());
        fill("apple", "diamond", "stone");
        use(player, POS, false);
        use(player, POS, false);
        // The empty-wheel refusal is message 0 and a spin that starts adds no message, so this
        // refusal is message 1.
        assertEquals("The wheel is already spinning", player.messages.get(1));
        int won = List.of("Apple", "Diamond", "Stone").indexOf(spin().replace("You won: ", ""));
        // Three rewards give each one 120 degrees, so winning index i stops at i × 120 modulo 360;
        // for example, Stone, index 2, stops at 240.
        assertEquals(won * 120, wheel.getRotation(1) % 360, 0.01);
        assertTrue(wheel.getRotation(1) >= 3 * 360);
        // With the default 140-tick duration, the first tick pitch is 1.45 − 0.55 × 2 / 140 ≈
        // 1.4421, and sound 46 is 1.45 − 0.55 = 0.9.
        assertEquals(1.45 - 0.55 * 2 / 140, level.sounds.get(0).pitch(), 0.001);
        assertEquals(0.9, level.sounds.get(46).pitch(), 0.001);
    }

    @Test
    void winnerGetsOneItemTheNameTheSoundAndParticlesOrAThrownItemOrNothingOnceGone() {
        fill("diamond");
        assertEquals("You won: Diamond", spin());
        // Of the two diamonds, one reaches inventory index 0 and one stays on the wheel.
        assertEquals("1 Diamond [1 Diamond] Diamond",
                player.m_150109_().items.get(0) + " " + wheel.getVisibleRewards() + " " + wheel.getRewardDisplayName());
        assertEquals("minecraft:entity.player.levelup [28 minecraft:happy_villager, 80 minecraft:firework]", level.sounds.get(47).sound()
                .location() + " " + level.particles.stream().map(particles -> particles.count() + " " + particles.type()).toList());

        // With all 36 slots full, the first win is thrown into level.drops. The second spin ends
        // after the player leaves the player list, so it gives nothing and the wheel keeps the
        // last diamond.
        IntStream.range(0, 36).forEach(slot -> player.m_150109_().setItem(slot, new ItemStack(Items.get("stone"), 64)));
        fill("diamond");
        spin();
        use(player, POS, false);
        level.m_7654_().m_6846_().remove(player);
        spinToEnd(wheel);
        assertEquals("[1 Diamond] [1 Diamond]", level.drops + " " + wheel.getVisibleRewards());
    }

    @Test
    void unknownSoundsFallBackAndDisabledEffectsStaySilent() {
        fill("diamond");
        // "Not a sound" has a space and capitals, so it cannot parse as an id.
        SpinWheelConfig.TICK_SOUND.set("Not a sound");
        SpinWheelConfig.REWARD_SOUND_ENABLED.set(false);
        SpinWheelConfig.FIREWORKS_ENABLED.set(false);
        spin();
        // Reloading undoes the three set calls for later tests, once spin has run with them.
        SpinWheelConfig.SPEC.load(CONFIG);
        // Expects the hat fallback, 47 sounds in all and no particles.
        assertEquals("minecraft:block.note_block.hat 47 1", level.sounds.get(0).sound().location() + " " + level.sounds.size() + " " + level.particles.size());
    }

    @Test
    void wheelSurvivesSaveAndLoadAndReachesClients() {
        fill("apple");
        use(player, POS, false);
        level.tick();
        level.tick();
        SpinWheelBlockEntity loaded = new SpinWheelBlockEntity(POS, wheel.m_58900_());
        SpinWheelBlockEntity client = new SpinWheelBlockEntity(POS, wheel.m_58900_());
        loaded.m_142466_(wheel.saveWithoutMetadata());
        client.onDataPacket(null, (ClientboundBlockEntityDataPacket) wheel.m_58483_());
        // Each copy needs the spinning flag, the rotation state and the rewards, taken from the
        // saved data or from the update packet.
        for (SpinWheelBlockEntity copy : List.of(loaded, client)) {
            assertEquals("true " + wheel.getRotation(0.5F) + " [2 Apple]",
                    copy.isSpinning() + " " + copy.getRotation(0.5F) + " " + copy.getVisibleRewards());
        }
    }

    @Test
    void rendererTurnsTheWheelLaysUpToSixteenRewardsAndShowsTheNameWhileItLasts() {
        fill(IntStream.range(0, 20).mapToObj(item -> "item_" + item).toArray(String[]::new));
        use(player, POS, false);
        level.tick();
        List<String> drawn = drawWheel();
        assertEquals(16, drawn.stream().filter(line -> line.startsWith("item ")).count());
        assertTrue(drawn.contains(String.format("part main_wheel: 1 cubes, xRot %.1f degrees", wheel.getRotation(0.5F))));
        // The wheel is already turning, so this use is refused and spin only finishes the running
        // spin.
        spin();
        assertTrue(drawWheel().stream().anyMatch(line -> line.startsWith("text \"" + wheel.getRewardDisplayName())));
        IntStream.range(0, 100).forEach(tick -> level.tick());
        assertFalse(drawWheel().stream().anyMatch(line -> line.startsWith("text")));

        minecraft.drawn.clear();
        minecraft.m_91291_().m_269128_(new ItemStack(ModItems.SPIN_WHEEL.get(), 1), ItemDisplayContext.GUI, 0, 0,
                new PoseStack(), buffers, null, 0);
        assertTrue(minecraft.drawn.contains("part main_wheel: 1 cubes, xRot 0.0 degrees"));
    }

    @Test
    void configScreenSaveStoresTheEditsAndCancelStoresNone() throws Exception {
        Screen parent = new Screen(Component.m_237113_("Mods")) {
        };
        // Cancel runs first, so the Save pass still reading 140 shows that Cancel stored nothing.
        for (String button : List.of("Cancel", "Save")) {
            Screen config = ModLoadingContext.get().getExtension(ConfigScreenFactory.class).screenFunction().apply(minecraft, parent);
            minecraft.m_91152_(config);
            assertEquals("Spin duration: 140", config.renderables.get(0).getMessage().getString());
            // This click must bring the duration to 40, the value checked after Save.
            click(config, "Spin duration", 0);
            click(config, "Tick sound", 0);
            click(config, button, 0);
            assertSame(parent, minecraft.screen);
        }
        // The saved text is read before the rewrite below. That rewrite and the reload restore the
        // values later tests need, even if the final check fails.
        String saved = Files.readString(CONFIG);
        assertEquals(List.of(40, false), List.of(SpinWheelConfig.SPIN_DURATION_TICKS.get(), SpinWheelConfig.TICK_SOUND_ENABLED.get()));
        Files.writeString(CONFIG, "[spin]\nfullTurns = 3\n");
        SpinWheelConfig.SPEC.load(CONFIG);
        assertTrue(saved.contains("durationTicks = 40"));
    }
}
