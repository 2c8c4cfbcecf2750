/*
 * Client-only hookup, called from the mod constructor. It adds listeners that bind the wheel menu
 * to SpinWheelScreen, the wheel block entity to SpinWheelRenderer, and the renderer's LAYER to its
 * body definition. It also registers a config screen factory that builds a new
 * SpinWheelConfigScreen on the given parent. The listeners run later, as the bus fires each event,
 * while the factory is registered at once.
 */
package net.garnotia.spinwheel.client;

import net.garnotia.spinwheel.blockentity.ModBlockEntities;
import net.garnotia.spinwheel.menu.ModMenus;
import net.garnotia.spinwheel.screen.SpinWheelScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public final class SpinWheelClient {
    private SpinWheelClient() {
    }

    public static void register(IEventBus modEventBus) {
        modEventBus.addListener((FMLClientSetupEvent event) ->
                event.enqueueWork(() -> MenuScreens.m_96206_(ModMenus.SPIN_WHEEL.get(), SpinWheelScreen::new)));
        modEventBus.addListener((EntityRenderersEvent.RegisterRenderers event) ->
                event.registerBlockEntityRenderer(ModBlockEntities.SPIN_WHEEL.get(), SpinWheelRenderer::new));
        modEventBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) ->
                event.registerLayerDefinition(SpinWheelRenderer.LAYER, SpinWheelRenderer::createBodyLayer));
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((minecraft, parent) -> new SpinWheelConfigScreen(parent)));
    }
}
