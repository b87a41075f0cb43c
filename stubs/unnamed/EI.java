// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Named after AimHelper's calls only: a kind of entity that AimHelper aims half a block lower at. */
public class EI extends Entity {
	public EI(World world) {
		super(world);
	}
}
