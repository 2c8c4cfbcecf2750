/*
 * Draws the spin wheel as an item by building a block entity from the item's block and handing it
 * to the client's block entity renderer, so the item looks like the placed wheel.
 */
package net.garnotia.spinwheel.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.garnotia.spinwheel.blockentity.SpinWheelBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public final class SpinWheelItemRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Created lazily from the first block item that reaches this renderer, then reused for every
     * later stack whatever its item.
     */
    private SpinWheelBlockEntity previewWheel;

    public SpinWheelItemRenderer() {
        super(Minecraft.m_91087_().m_167982_(),
            Minecraft.m_91087_().m_167973_());
    }

    @Override
    public void m_108829_(
        ItemStack stack,
        ItemDisplayContext displayContext,
        PoseStack poseStack,
        MultiBufferSource buffer,
        int light,
        int overlay) {
        if (this.previewWheel == null && stack.m_41720_() instanceof BlockItem blockItem) {
            this.previewWheel = new SpinWheelBlockEntity(BlockPos.f_121853_, blockItem.m_40614_().m_49966_());
        }
        // A stack whose item is not a block item, seen before any preview exists, draws nothing.
        if (this.previewWheel == null) {
            return;
        }

        Minecraft.m_91087_().m_167982_().m_112272_(this.previewWheel, poseStack, buffer, light, overlay);
    }
}
