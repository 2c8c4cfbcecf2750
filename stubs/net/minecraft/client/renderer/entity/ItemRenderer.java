// Stand-in for Minecraft: an item with a custom renderer is drawn by it.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class ItemRenderer {
	public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack,
			MultiBufferSource buffers, Level level, int seed) {
		// Here any item with client extensions uses its custom renderer; Minecraft does so only
		// when the item's model is built in.
		if (IClientItemExtensions.of(stack) != null) {
			IClientItemExtensions.of(stack).getCustomRenderer().m_108829_(stack, context, poseStack, buffers, light, overlay);
			return;
		}
		Minecraft.m_91087_().drawn.add("item " + stack);
	}
}
