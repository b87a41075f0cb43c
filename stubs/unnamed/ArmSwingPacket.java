// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class ArmSwingPacket implements Packet {
	@Override
	public String toString() {
		return "ArmSwingPacket";
	}
}
