// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The connection to the server: the client may refuse a packet, else it reaches the server. */
public class NetworkHandler {
	public static void sendPacket(Packet packet) {
		if (!FusionXClient.INSTANCE.onPacket(packet)) {
			return;
		}
		// The client's send event: a handler may cancel the packet.
		if (FusionXClient.INSTANCE.eventManager.post(new PacketEvent(packet)).isCancelled()) {
			return;
		}
		Server.receive(packet);
	}

	/** A packet from the server to the game. */
	public static void receivePacket(Packet packet) {
		FusionXClient.INSTANCE.eventManager.post(new ReceivePacketEvent(packet));
		if (packet instanceof HealthUpdatePacket && Minecraft.player != null) {
			Minecraft.player.setHealth(((HealthUpdatePacket) packet).getHealth());
		}
	}
}
