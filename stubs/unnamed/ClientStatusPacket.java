// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class ClientStatusPacket implements Packet {
	public final ClientStatusType status;

	public ClientStatusPacket(ClientStatusType status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "ClientStatusPacket[" + status + "]";
	}
}
