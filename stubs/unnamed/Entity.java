// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.List;

public class Entity {
	private static int nextId;
	private final int entityId = nextId++;
	public World world;
	public String name = "Entity";
	public double posX, posY, posZ;
	public double prevPosX, prevPosY, prevPosZ;
	public double motionX, motionY, motionZ;
	public float rotationYaw, rotationPitch;
	public boolean onGround;
	public boolean collidedVertically;
	public float fallDistance;
	public float width = 0.6F;
	public float height = 1.8F;
	public AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	public int ticksExisted;
	public int hurtTime;
	public boolean dead;
	public boolean invisible;

	public Entity(World world) {
		this.world = world;
	}

	public int getEntityId() {
		return entityId;
	}

	public String getName() {
		return name;
	}

	public ChatPacket getDisplayName() {
		return new ChatPacket(getName());
	}

	public void setPosition(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
		boundingBox = new AxisAlignedBB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}

	/** Shifts the entity by the given offsets, through anything in the way. */
	public void move(double dx, double dy, double dz) {
		setPosition(posX + dx, posY + dy, posZ + dz);
	}

	public float getEyeHeight() {
		return height * 0.85F;
	}

	public float getDistanceToEntity(Entity other) {
		return (float) Math.sqrt(getDistanceSq(other.posX, other.posY, other.posZ));
	}

	public double getDistanceSq(double x, double y, double z) {
		double dx = posX - x, dy = posY - y, dz = posZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean isInvisible() {
		return invisible;
	}

	public boolean isEntityAlive() {
		return !dead;
	}

	/** True when no block's collision box lies on the line between the two entities' eyes. */
	public boolean canSee(Entity other) {
		double x = posX, y = posY + getEyeHeight(), z = posZ;
		double dx = other.posX - x, dy = other.posY + other.getEyeHeight() - y, dz = other.posZ - z;
		int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 10);
		for (int i = 1; i < steps; i++) {
			double t = (double) i / steps;
			BlockPos pos = new BlockPos(x + dx * t, y + dy * t, z + dz * t);
			if (world.getCollisionBox(pos) != null) {
				return false;
			}
		}
		return true;
	}

	/** One tick: remember the last position, then move by the motion (gravity and ground for the ones that fall). */
	public void onUpdate() {
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;
		++ticksExisted;
		if (hurtTime > 0) {
			--hurtTime;
		}
	}

	/**
	 * Moves by the motion as far as the blocks' collision boxes let it (up / down first, then
	 * along x and z), falls under gravity and slows by friction.
	 */
	protected void moveWithPhysics() {
		double dx = motionX, dy = motionY, dz = motionZ;
		AxisAlignedBB box = boundingBox;
		List<AxisAlignedBB> boxes = world.getCollisionBoxes(box.offset(dx / 2, dy / 2, dz / 2).expand(Math.abs(dx) / 2, Math.abs(dy) / 2, Math.abs(dz) / 2));
		for (AxisAlignedBB block : boxes) {
			dy = clip(block, box, dy, 1);
		}
		box = box.offset(0, dy, 0);
		for (AxisAlignedBB block : boxes) {
			dx = clip(block, box, dx, 0);
		}
		box = box.offset(dx, 0, 0);
		for (AxisAlignedBB block : boxes) {
			dz = clip(block, box, dz, 2);
		}
		collidedVertically = dy != motionY;
		onGround = collidedVertically && motionY < 0;
		fallDistance = onGround ? 0 : dy < 0 ? fallDistance - (float) dy : fallDistance;
		setPosition(posX + dx, posY + dy, posZ + dz);
		motionX = dx != motionX ? 0 : motionX * (onGround ? 0.546F : 0.91F);
		motionZ = dz != motionZ ? 0 : motionZ * (onGround ? 0.546F : 0.91F);
		motionY = ((collidedVertically ? 0 : motionY) - 0.08D) * 0.98D;
	}

	/** How far box may move by d along the axis (0 x, 1 y, 2 z) before it meets block. */
	private static double clip(AxisAlignedBB block, AxisAlignedBB box, double d, int axis) {
		double[] b = {block.minX, block.minY, block.minZ, block.maxX, block.maxY, block.maxZ};
		double[] m = {box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ};
		for (int i = 0; i < 3; i++) {
			if (i != axis && (b[i + 3] <= m[i] || b[i] >= m[i + 3])) {
				return d;
			}
		}
		if (d > 0 && b[axis] >= m[axis + 3]) {
			return Math.min(d, b[axis] - m[axis + 3]);
		}
		if (d < 0 && b[axis + 3] <= m[axis]) {
			return Math.max(d, b[axis + 3] - m[axis]);
		}
		return d;
	}
}
