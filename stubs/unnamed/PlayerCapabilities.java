// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class PlayerCapabilities {
	public boolean isCreativeMode;
	public boolean allowEdit = true;
}
