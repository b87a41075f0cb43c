// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A key of the game's controls, held down or not. */
public class GameKey {
	public final int keyCode;
	public boolean pressed;

	public GameKey(int keyCode) {
		this.keyCode = keyCode;
	}
}
