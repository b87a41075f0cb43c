// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A horse (type 0) or another of its kind; only a horse wears armour. */
public class HorseEntity extends LivingEntity {
	public int horseType;
	public boolean chested;

	public HorseEntity(World world) {
		super(world);
	}

	public boolean hasChest() {
		return chested;
	}

	public boolean canEquipArmor() {
		return horseType == 0;
	}

	// ---- world helper: taming ----
	public boolean tame;
	public boolean child;

	public boolean isTame() {
		return tame;
	}

	public void setTame(boolean tame) {
		this.tame = tame;
	}

	public boolean isChild() {
		return child;
	}

	public static boolean isValidHorseArmor(Item item) {
		return item == Items.HORSE_ARMOR;
	}
}
