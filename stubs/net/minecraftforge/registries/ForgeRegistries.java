// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new Registry<>();
	public static final IForgeRegistry<Item> ITEMS = new Registry<>();
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new Registry<>();
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new Registry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new Registry<>();
	private static final class Registry<V> implements IForgeRegistry<V> {
		private final Map<ResourceLocation, V> values = new HashMap<>();
		private final Map<V, ResourceLocation> keys = new HashMap<>();
		/**
		 * A missing key gives null here; Forge's block and item registries return their air
		 * default.
		 */
		public V getValue(ResourceLocation key) { return values.get(key); }
		public ResourceLocation getKey(V value) { return keys.get(value); }
		public void register(ResourceLocation key, V value) { values.put(key, value); keys.put(value, key); }
	}
}
