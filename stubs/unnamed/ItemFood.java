// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class ItemFood extends Item {
	@Override
	public int getMaxItemUseDuration() {
		return 32;
	}
}
