// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.EnumSet;
import java.util.Set;

import org.lwjgl.input.Keyboard;

/**
 * Keeps settings in memory only; setModelPart changes just this set, where the game also sends its
 * client settings to the server.
 */
public class GameSettings {
	public float gamma = 1.0F;
	public boolean bobbing = true;
	public boolean hideGui;
	public final GameKey keyBindForward = new GameKey(Keyboard.KEY_W);
	public final GameKey keyBindBack = new GameKey(Keyboard.KEY_S);
	public final GameKey keyBindLeft = new GameKey(Keyboard.KEY_A);
	public final GameKey keyBindRight = new GameKey(Keyboard.KEY_D);
	public final GameKey keyBindJump = new GameKey(Keyboard.KEY_SPACE);
	public final GameKey keyBindSneak = new GameKey(Keyboard.KEY_LSHIFT);
	public final GameKey keyBindSprint = new GameKey(Keyboard.KEY_LCONTROL);
	public final GameKey keyBindPickBlock = new GameKey(-98);
	private final Set<PlayerModelPart> modelParts = EnumSet.allOf(PlayerModelPart.class);

	public GameKey[] keys() {
		return new GameKey[] {keyBindForward, keyBindBack, keyBindLeft, keyBindRight, keyBindJump, keyBindSneak, keyBindSprint, keyBindPickBlock};
	}

	public void releaseKeys() {
		for (GameKey key : keys()) {
			key.pressed = false;
		}
	}

	public void setModelPart(PlayerModelPart part, boolean enabled) {
		if (enabled) {
			modelParts.add(part);
		} else {
			modelParts.remove(part);
		}
	}

	public boolean isModelPartEnabled(PlayerModelPart part) {
		return modelParts.contains(part);
	}
}
