/*
 * Mod entry point for the id spinwheel. Its constructor attaches the block, item, block entity and
 * menu registers to the mod event bus, registers the common config and puts the wheel item in one
 * creative tab. On the client alone it also hands the bus to SpinWheelClient. The registers fill
 * only when the bus fires its registry events, so objects such as ModItems.SPIN_WHEEL can't be
 * read while the constructor runs.
 */
package net.garnotia.spinwheel;

import net.garnotia.spinwheel.block.ModBlocks;
import net.garnotia.spinwheel.blockentity.ModBlockEntities;
import net.garnotia.spinwheel.client.SpinWheelClient;
import net.garnotia.spinwheel.config.SpinWheelConfig;
import net.garnotia.spinwheel.item.ModItems;
import net.garnotia.spinwheel.menu.ModMenus;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("spinwheel")
public class SpinWheelMod {
    public SpinWheelMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SpinWheelConfig.SPEC);
        modEventBus.addListener((BuildCreativeModeTabContentsEvent event) -> {
            // Only the tab whose key is f_256791_ gets the item; events for every other tab pass
            // through unchanged.
            if (event.getTabKey() == CreativeModeTabs.f_256791_) {
                event.accept(ModItems.SPIN_WHEEL);
            }
        });

        if (FMLEnvironment.dist == Dist.CLIENT) {
            SpinWheelClient.register(modEventBus);
        }
    }
}
