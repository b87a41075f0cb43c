// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A mob's task of watching the closest entity of a kind within a distance. */
public class AbstractTask {
	protected final LivingEntity owner;
	protected final Class<? extends Entity> watchedClass;
	protected final float maxDistance;
	protected final float chance;
	/** The entity watched while the task runs. */
	protected Entity entity;

	public AbstractTask(LivingEntity owner, Class<? extends Entity> watchedClass, float maxDistance, float chance) {
		this.owner = owner;
		this.watchedClass = watchedClass;
		this.maxDistance = maxDistance;
		this.chance = chance;
	}

	/** Picks the closest entity of the watched kind within the distance. */
	public void startExecuting() {
		entity = null;
		double best = maxDistance * maxDistance;
		for (Entity other : owner.world.loadedEntityList) {
			double d = other.getDistanceSq(owner.posX, owner.posY, owner.posZ);
			if (other != owner && watchedClass.isInstance(other) && d <= best) {
				best = d;
				entity = other;
			}
		}
	}

	/** Turns the owner toward the watched entity. */
	public void updateTask() {
		if (entity != null) {
			owner.rotationYaw = (float) (Math.atan2(entity.posZ - owner.posZ, entity.posX - owner.posX) * 180.0D / Math.PI) - 90.0F;
		}
	}
}
