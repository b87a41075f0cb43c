// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The server's side in the stand-in: it records what the game sends, and respawns the player when asked. */
public class Server {
	public static final List<Packet> received = new ArrayList<>();
	public static final List<String> chat = new ArrayList<>();

	public static void receive(Packet packet) {
		received.add(packet);
		if (packet instanceof ChatPacket) {
			chat.add(((ChatPacket) packet).message);
		}
		if (packet instanceof ClientStatusPacket && ((ClientStatusPacket) packet).status == ClientStatusType.PERFORM_RESPAWN
				&& Minecraft.player != null && Minecraft.player.dead) {
			Minecraft.player.respawn();
			NetworkHandler.receivePacket(new HealthUpdatePacket(Minecraft.player.getHealth()));
		}
	}
}
