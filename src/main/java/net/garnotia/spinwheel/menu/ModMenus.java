/*
 * Registers the spin wheel menu type under the spinwheel namespace.
 */
package net.garnotia.spinwheel.menu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
        DeferredRegister.create(ForgeRegistries.MENU_TYPES, "spinwheel");

    /**
     * The Forge factory supplies a byte buffer, so the SpinWheelMenu constructor that reads the
     * wheel's position from that buffer is the one used here.
     */
    public static final RegistryObject<MenuType<SpinWheelMenu>> SPIN_WHEEL =
        MENUS.register("spin_wheel", () -> IForgeMenuType.create(SpinWheelMenu::new));

    private ModMenus() {
    }
}
