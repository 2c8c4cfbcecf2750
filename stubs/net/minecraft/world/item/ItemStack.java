// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public boolean m_41619_() { return item == null || count <= 0; }
	public ItemStack m_41777_() { return m_41619_() ? f_41583_ : new ItemStack(item, count); }
	public Item m_41720_() { return item; }
	/**
	 * The name is built from the registry path here, e.g. spin_wheel gives Spin wheel; Minecraft
	 * uses the translated or custom name.
	 */
	public Component m_41786_() {
		String path = ForgeRegistries.ITEMS.getKey(item).path().replace('_', ' ');
		return Component.m_237113_(path.substring(0, 1).toUpperCase() + path.substring(1));
	}
	public int getCount() { return count; }
	/**
	 * Every stack caps at 64 here; in Minecraft the item sets the cap, e.g. 1 for tools or 16 for
	 * ender pearls.
	 */
	public int getMaxStackSize() { return 64; }
	public ItemStack split(int amount) {
		int taken = Math.min(amount, count);
		count -= taken;
		return new ItemStack(item, taken);
	}
	public boolean absorb(ItemStack other, int max) {
		int taken = Math.min(other.count, max - count);
		if (m_41619_() || other.item != item || taken <= 0) {
			return false;
		}
		count += taken;
		other.count -= taken;
		return true;
	}
	public CompoundTag save(CompoundTag tag) {
		tag.m_128359_("id", ForgeRegistries.ITEMS.getKey(item).toString());
		tag.m_128405_("Count", count);
		return tag;
	}
	public static ItemStack of(CompoundTag tag) {
		ResourceLocation id = ResourceLocation.m_135820_(tag.m_128461_("id"));
		return id == null ? f_41583_ : new ItemStack(ForgeRegistries.ITEMS.getValue(id), tag.m_128451_("Count"));
	}
	public String toString() { return count + " " + m_41786_().getString(); }
}
