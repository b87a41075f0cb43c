// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A potion's effect on a living entity: its type and how long it lasts. */
public class PotionEffect {
	private final Direction potion;
	public int duration;

	public PotionEffect(Direction potion, int duration) {
		this.potion = potion;
		this.duration = duration;
	}

	public int getPotionId() {
		return potion.getId();
	}

	public String getEffectName() {
		return potion.getName();
	}
}
