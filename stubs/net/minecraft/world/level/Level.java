// Stand-in for Minecraft: it keeps sounds played and items dropped.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockAndTintGetter {
	public record Sound(SoundEvent sound, float volume, float pitch) {
	}
	public final boolean f_46443_;
	public final List<Sound> sounds = new ArrayList<>();
	public final List<ItemStack> drops = new ArrayList<>();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<BlockPos, Runnable> tickers = new HashMap<>();
	private long gameTime;
	public Level(boolean clientSide) { f_46443_ = clientSide; }
	/**
	 * A position that was never set gives null here; Minecraft returns an air state.
	 */
	public BlockState getBlockState(BlockPos pos) { return states.get(pos); }
	public void setBlock(BlockPos pos, BlockState state) {
		removeBlock(pos);
		states.put(pos, state);
		if (state.block() instanceof EntityBlock block) {
			BlockEntity blockEntity = block.m_142194_(pos, state);
			blockEntity.setLevel(this);
			blockEntities.put(pos, blockEntity);
			BlockEntityTicker ticker = block.m_142354_(this, state, (BlockEntityType) blockEntity.getType());
			if (ticker != null) {
				tickers.put(pos, () -> ticker.m_155252_(this, pos, state, blockEntity));
			}
		}
	}
	public void removeBlock(BlockPos pos) { states.remove(pos); blockEntities.remove(pos); tickers.remove(pos); }
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	public long m_46467_() { return gameTime; }
	public void tick() { gameTime++; List.copyOf(tickers.values()).forEach(Runnable::run); }
	/**
	 * Sounds are only listed here; Minecraft plays them to nearby players.
	 */
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new Sound(sound, volume, pitch));
	}
	/**
	 * Does nothing here; Minecraft's levels pass the change on to players or the renderer.
	 */
	public void m_7260_(BlockPos pos, BlockState old, BlockState now, int flags) {}
}
