// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	/**
	 * Makes and registers unknown items on demand.
	 */
	public static Item get(String path) {
		ResourceLocation id = new ResourceLocation("minecraft", path);
		if (ForgeRegistries.ITEMS.getValue(id) == null) {
			ForgeRegistries.ITEMS.register(id, new Item(new Item.Properties()));
		}
		return ForgeRegistries.ITEMS.getValue(id);
	}
}
