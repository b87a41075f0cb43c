// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Named after AimHelper's calls only: one shared instance that holds an AA. */
public class hV {
	private static final hV INSTANCE = new hV();
	public AA bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z = new AA();

	public static hV LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR() {
		return INSTANCE;
	}
}
