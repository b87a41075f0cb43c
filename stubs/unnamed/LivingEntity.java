// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LivingEntity extends Entity {
	private float health = 20.0F;
	public final List<PotionEffect> activePotions = new ArrayList<>();

	public LivingEntity(World world) {
		super(world);
	}

	// ---- world helper: leash and carried items ----
	public boolean leashed;
	private final SlotInventory carriedItems = new SlotInventory(8);

	public boolean isLeashed() {
		return leashed;
	}

	/** The items a mob carries (a villager's goods). */
	public SlotInventory getInventory() {
		return carriedItems;
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
		dead = this.health <= 0.0F;
	}

	public float getMaxHealth() {
		return 20.0F;
	}

	public boolean isPotionActive(Direction potion) {
		for (PotionEffect effect : activePotions) {
			if (effect.getPotionId() == potion.getId()) {
				return true;
			}
		}
		return false;
	}

	/** Takes damage: health goes down and the hurt time starts; at no health the entity is dead. */
	public boolean attackEntityFrom(float amount) {
		if (dead) {
			return false;
		}
		setHealth(health - amount);
		hurtTime = 10;
		return true;
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
		moveWithPhysics();
	}
}
