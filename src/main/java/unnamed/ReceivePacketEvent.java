package unnamed;

// Posted when a packet arrives for the player.
public class ReceivePacketEvent {
	private final Packet packet;

	public ReceivePacketEvent(Packet packet) {
		this.packet = packet;
	}

	public Packet getPacket() {
		return packet;
	}
}
