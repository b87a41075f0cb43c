// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The creative inventory tab an item is listed under. */
public enum EntityState {
	DEFAULT, MISC, COMBAT, DECORATIONS, BUILDING_BLOCKS, expanded
}
