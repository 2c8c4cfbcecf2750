// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;
	public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }
	public Block m_40614_() { return block; }
	public void place(BlockPlaceContext context) {
		context.player().m_9236_().setBlock(context.pos(), block.m_5573_(context));
		// One item always comes off the selected slot here; Minecraft takes none in creative.
		context.player().m_150109_().getSelected().split(1);
	}
}
