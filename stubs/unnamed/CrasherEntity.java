// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A mob that a player sends after a target. */
public class CrasherEntity extends LivingEntity {
	public boolean active;
	public Entity owner;
	public Entity target;

	public CrasherEntity(World world) {
		super(world);
		name = "Crasher";
	}

	public boolean isActive() {
		return active;
	}

	public Entity getOwner() {
		return owner;
	}

	/** Sets the target (the stand-in has no one to notify). */
	public void setTarget(Entity target, boolean notify) {
		this.target = target;
	}
}
