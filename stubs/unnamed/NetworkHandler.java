// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The connection to the server: the client may refuse a packet, else it reaches the server. */
public class NetworkHandler {
	public static void sendPacket(Packet packet) {
		if (!FusionXClient.INSTANCE.onPacket(packet)) {
			return;
		}
		// ==== CLIENT WIRING (client-core helper): post the cancellable send event here; return when cancelled ====
		if (FusionXClient.INSTANCE.eventManager.post(new PacketEvent(packet)).isCancelled()) {
			return;
		}
		// ==== end of client wiring ====
		Server.receive(packet);
	}

	/** A packet from the server to the game. */
	public static void receivePacket(Packet packet) {
		// ==== CLIENT WIRING (client-core helper): post the receive event here; return when cancelled ====
		FusionXClient.INSTANCE.eventManager.post(new ReceivePacketEvent(packet));
		// ==== end of client wiring ====
		if (packet instanceof HealthUpdatePacket && Minecraft.player != null) {
			Minecraft.player.setHealth(((HealthUpdatePacket) packet).getHealth());
		}
	}
}
