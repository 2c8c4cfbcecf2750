/*
 * Registers the "spin_wheel" block entity type in the "spinwheel" namespace, built from
 * SpinWheelBlockEntity::new and bound to ModBlocks.SPIN_WHEEL. The supplier reads the block
 * lazily, so the block must already be registered. Likewise, the SpinWheelBlockEntity constructor
 * reads SPIN_WHEEL, so it cannot run before this entry exists.
 */
package net.garnotia.spinwheel.blockentity;

import net.garnotia.spinwheel.block.ModBlocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {
    private ModBlockEntities() {
    }

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "spinwheel");

    public static final RegistryObject<BlockEntityType<SpinWheelBlockEntity>> SPIN_WHEEL =
            BLOCK_ENTITIES.register("spin_wheel", () -> BlockEntityType.Builder.m_155273_(
                    SpinWheelBlockEntity::new, ModBlocks.SPIN_WHEEL.get()).m_58966_(null));
}
