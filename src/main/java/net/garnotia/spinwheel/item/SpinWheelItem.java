/*
 * Block item for the wheel whose client extensions supply a custom renderer, so the item form is
 * drawn by SpinWheelItemRenderer.
 */
package net.garnotia.spinwheel.item;

import java.util.function.Consumer;

import net.garnotia.spinwheel.client.SpinWheelItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class SpinWheelItem extends BlockItem {
    public SpinWheelItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private SpinWheelItemRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Built on the first request and kept in this extension object, so every later
                // call returns the same renderer.
                if (renderer == null) {
                    renderer = new SpinWheelItemRenderer();
                }
                return renderer;
            }
        });
    }
}
