// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher {
	public final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> providers = new HashMap<>();
	private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();
	private final EntityModelSet models;
	public BlockEntityRenderDispatcher(EntityModelSet models) { this.models = models; }
	public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) {
		return (BlockEntityRenderer<E>) renderers.computeIfAbsent(blockEntity.getType(),
				type -> providers.get(type).m_173570_(new BlockEntityRendererProvider.Context(models)));
	}
	/**
	 * A type with no provider throws NullPointerException here, while Minecraft skips a block
	 * entity that has no renderer.
	 */
	public <E extends BlockEntity> boolean m_112272_(E blockEntity, PoseStack poseStack, MultiBufferSource buffers,
			int light, int overlay) {
		getRenderer(blockEntity).m_6922_(blockEntity, 0, poseStack, buffers, light, overlay);
		return true;
	}
}
