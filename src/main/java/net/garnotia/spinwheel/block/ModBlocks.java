/*
 * Creates the block registry for the "spinwheel" namespace and adds one entry, "spin_wheel", whose
 * block is built by the SpinWheelBlock constructor.
 */
package net.garnotia.spinwheel.block;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "spinwheel");

    public static final RegistryObject<Block> SPIN_WHEEL = BLOCKS.register("spin_wheel", SpinWheelBlock::new);
}
