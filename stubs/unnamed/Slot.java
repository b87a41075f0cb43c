// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** One entry of a slot group. */
public interface Slot {
	void draw(int x, int y, int width, int height, boolean selected);
}
