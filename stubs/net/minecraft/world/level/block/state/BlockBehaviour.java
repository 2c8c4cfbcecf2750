// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {}
	/**
	 * Minecraft gives these four methods defaults; here each block must implement them.
	 */
	public abstract RenderShape m_7514_(BlockState state);
	public abstract VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context);
	public abstract VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context);
	public abstract InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
			InteractionHand hand, BlockHitResult hit);
	public static class Properties {
		public static Properties m_284310_() { return new Properties(); }
		/**
		 * Settings are dropped here, since Properties holds nothing; Minecraft's Properties keeps
		 * each one for the block.
		 */
		public Properties m_60978_(float strength) { return this; }
		public Properties m_60955_() { return this; }
	}
}
