// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The game's graphics capabilities; the stand-in renderer takes shader groups. */
public class AbilitiesMod {
	public static boolean fontEnabled = true;
}
