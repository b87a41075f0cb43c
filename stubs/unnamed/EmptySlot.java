// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** An entry that shows nothing. */
public class EmptySlot implements Slot {
	@Override
	public void draw(int x, int y, int width, int height, boolean selected) {
	}
}
