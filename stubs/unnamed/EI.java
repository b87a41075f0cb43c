// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Named after AimHelper's calls only: a kind of Al that AimHelper aims half a block lower at. */
public class EI extends Al {
}
