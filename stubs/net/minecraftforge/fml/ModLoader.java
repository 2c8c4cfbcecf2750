// Stand-in for Forge: loads the @Mod class, fires registry, config and client events.
package net.minecraftforge.fml;

import java.io.File;
import java.nio.file.*;
import java.util.stream.Stream;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.*;

public final class ModLoader {
	public static void load(Path gameDir) throws Exception {
		Path classes = Path.of(ModLoader.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		Class<?> entry = null;
		try (Stream<Path> files = Files.walk(classes)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", "");
				Class<?> candidate = Class.forName(name, false, ModLoader.class.getClassLoader());
				// Only the last @Mod class found is kept, whereas Forge constructs every mod.
				entry = candidate.isAnnotationPresent(Mod.class) ? candidate : entry;
			}
		}
		entry.getConstructor().newInstance();
		String modId = entry.getAnnotation(Mod.class).value();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only these four registries get a RegisterEvent here; Forge fires one for every registry.
		Stream.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES)
				.forEach(registry -> bus.post(new RegisterEvent(registry)));
		Path configs = Files.createDirectories(gameDir.resolve("config"));
		ModLoadingContext.get().configs.forEach((type, spec) -> spec.load(configs.resolve(modId + "-" + type.name().toLowerCase() + ".toml")));
		if (FMLEnvironment.dist == Dist.CLIENT) {
			bus.post(new FMLClientSetupEvent());
			bus.post(new EntityRenderersEvent.RegisterRenderers());
			bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		}
		bus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256791_));
	}
}
