// Stand-in for Minecraft: all is full bright.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

public class LevelRenderer {
	public static int m_109541_(BlockAndTintGetter level, BlockPos pos) { return 0xF000F0; }
}
