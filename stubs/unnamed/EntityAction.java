// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public enum EntityAction {
	START_SNEAKING, STOP_SNEAKING, START_SPRINTING, STOP_SPRINTING
}
