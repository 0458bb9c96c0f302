// Stands in for Minecraft's Entity: position and last tick's, rotation, sneaking, custom name.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.*;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;

public class Entity {
	private final UUID uuid = UUID.randomUUID();
	protected Level level;
	private double x, y, z;
	public double xOld, yOld, zOld;
	private float yRot, xRot;
	public boolean shiftKeyDown;
	public String customName;

	/**
	 * The previous position stays in xOld, yOld and zOld until setOldPos runs. Vanilla's moveTo
	 * sets them to the new position.
	 */
	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		xOld = this.x;
		yOld = this.y;
		zOld = this.z;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void setOldPos() {
		xOld = x;
		yOld = y;
		zOld = z;
	}

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYRot() { return yRot; }
	public float getXRot() { return xRot; }
	public Direction getDirection() { return Direction.fromYRot(yRot); }
	public BlockPos blockPosition() { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }

	public float distanceTo(Entity other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public boolean hasCustomName() { return customName != null; }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
}
