// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public enum DyeColor {
	GREEN, BROWN, BLUE;

	public int getMetadata() {
		return ordinal();
	}
}
