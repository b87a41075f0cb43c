// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The player uses the item in the held slot (on a block or in the air). */
public class UseItemPacket implements Packet {
	public final int slot;

	public UseItemPacket(int slot) {
		this.slot = slot;
	}

	@Override
	public String toString() {
		return "UseItemPacket[" + slot + "]";
	}
}
