// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Named after AimHelper's calls only: two number helpers. */
public class Sd {
	/** Square root. */
	public static double jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK(double value) {
		return Math.sqrt(value);
	}

	/** The angle brought into -180..180. */
	public static float HVWqbhvaEoCFNPTY1bH70oVqHdm0dF6NzvynVdleQjZUs2ljs5SXLIddHdu8(float degrees) {
		float wrapped = degrees % 360.0F;
		if (wrapped >= 180.0F) wrapped -= 360.0F;
		if (wrapped < -180.0F) wrapped += 360.0F;
		return wrapped;
	}
}
