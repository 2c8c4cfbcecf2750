// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public class Entity {
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private double x;
	private double y;
	private double z;
	private Direction facing = Direction.NORTH;
	private boolean shiftKeyDown;
	public Entity(Level level) { this.level = level; }
	public Level m_9236_() { return level; }
	public UUID m_20148_() { return uuid; }
	public boolean m_6144_() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
	public void moveTo(double x, double y, double z, Direction facing) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.facing = facing;
	}
	/**
	 * Facing is stored as given to moveTo here; Minecraft derives the direction from the entity's
	 * yaw.
	 */
	public Direction getDirection() { return facing; }
	public double m_20275_(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}
}
