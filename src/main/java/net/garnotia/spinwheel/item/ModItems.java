/*
 * Registers the spin wheel item under the spinwheel namespace, built around the mod's spin wheel
 * block.
 */
package net.garnotia.spinwheel.item;

import net.garnotia.spinwheel.block.ModBlocks;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "spinwheel");

    /**
     * The lambda delays ModBlocks.SPIN_WHEEL.get() until registration runs, and the block must
     * already be registered by then.
     */
    public static final RegistryObject<Item> SPIN_WHEEL =
            ITEMS.register("spin_wheel", () -> new SpinWheelItem(
                    ModBlocks.SPIN_WHEEL.get(),
                    new Item.Properties()
            ));
}
