// Stand-in for Minecraft.
package net.minecraft.core;

public enum Direction {
	DOWN(-1), UP(-1), NORTH(180), SOUTH(0), WEST(90), EAST(270);
	private final int yRot;
	Direction(int yRot) { this.yRot = yRot; }
	public Direction m_122424_() { return values()[ordinal() ^ 1]; }
	public float m_122435_() { return yRot; }
}
