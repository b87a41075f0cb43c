// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public enum PlayerModelPart {
	HAT, JACKET, LEFT_SLEEVE, RIGHT_SLEEVE, LEFT_PANTS_LEG, RIGHT_PANTS_LEG
}
