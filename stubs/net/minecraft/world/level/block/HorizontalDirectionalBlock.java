// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Minecraft's class is an abstract block, not this holder of one property.
 */
public final class HorizontalDirectionalBlock {
	public static final DirectionProperty f_54117_ =
			new DirectionProperty("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
}
