package unnamed;

// Posted when the player sends a packet; a cancelled packet is not sent.
public class PacketEvent {
	private Packet packet;
	private boolean cancelled;

	public PacketEvent(Packet packet) {
		this.packet = packet;
	}

	public Packet getPacket() {
		return packet;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
