// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A click in a container window. */
public class ActionPacket implements Packet {
	public final int windowId, slotId, button, mode;

	public ActionPacket(int windowId, int slotId, int button, int mode) {
		this.windowId = windowId;
		this.slotId = slotId;
		this.button = button;
		this.mode = mode;
	}

	@Override
	public String toString() {
		return "ActionPacket[window " + windowId + " slot " + slotId + " button " + button + " mode " + mode + "]";
	}
}
