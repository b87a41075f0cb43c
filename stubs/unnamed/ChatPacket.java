// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A chat line: sent to the server, or printed as a line of the chat. */
public class ChatPacket implements Packet {
	public final String message;

	public ChatPacket(String message) {
		this.message = message;
	}

	public String getFormattedText() {
		return message;
	}

	@Override
	public String toString() {
		return "ChatPacket[" + message + "]";
	}
}
