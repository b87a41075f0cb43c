// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** From the server: the player's health. */
public class HealthUpdatePacket implements Packet {
	private final float health;

	public HealthUpdatePacket(float health) {
		this.health = health;
	}

	public float getHealth() {
		return health;
	}
}
