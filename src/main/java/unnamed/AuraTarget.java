package unnamed;

/**
 * The entity an aura goes for, seen from the local player: update() works out the distance and
 * the yaw and pitch that face it.
 */
public class AuraTarget {
	/** How far the player reaches to hit. */
	public static final double REACH = 4.0D;

	private Entity entity;
	private double distance = Double.MAX_VALUE;
	private float yaw, pitch;
	private boolean updated;

	public AuraTarget(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}

	public void update() {
		EntityPlayer player = Minecraft.player;
		double dx = entity.posX - player.posX;
		double dz = entity.posZ - player.posZ;
		double dy = entity.posY + entity.getEyeHeight() - (player.posY + player.getEyeHeight());
		double flat = Math.sqrt(dx * dx + dz * dz);
		distance = player.getDistanceToEntity(entity);
		yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		pitch = (float) -(Math.atan2(dy, flat) * 180.0D / Math.PI);
		updated = true;
	}

	public boolean isInRange() {
		return distance <= REACH;
	}

	/** The player does not face the target yet (more than a degree off). */
	public boolean needsRotation() {
		EntityPlayer player = Minecraft.player;
		return updated && (Math.abs(MathHelper.wrapDegrees(yaw - player.rotationYaw)) > 1.0F
				|| Math.abs(pitch - player.rotationPitch) > 1.0F);
	}

	/** Forgets what update() worked out. */
	public void reset() {
		distance = Double.MAX_VALUE;
		updated = false;
	}

	/** Lets go of the entity. */
	public void clear() {
		entity = null;
		reset();
	}
}
