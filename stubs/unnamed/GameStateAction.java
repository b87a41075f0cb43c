// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public enum GameStateAction {
	UPDATE_GAME_MODE
}
