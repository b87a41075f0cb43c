// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Named after AimHelper's calls only: an Al with a height above its position (aj()). */
public class AA extends Al {
	public double height;

	public double aj() {
		return height;
	}
}
