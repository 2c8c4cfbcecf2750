// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

public interface BlockEntityRenderer<T extends BlockEntity> {
	void m_6922_(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay);
	/**
	 * Minecraft gives these three methods defaults; here every renderer must implement them.
	 */
	boolean m_5932_(T blockEntity);
	boolean m_142756_(T blockEntity, Vec3 camera);
	int m_142163_();
}
