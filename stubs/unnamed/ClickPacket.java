// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Carries the slot or window number the caller passes. */
public class ClickPacket implements Packet {
	public final int id;

	public ClickPacket(int id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "ClickPacket[" + id + "]";
	}
}
