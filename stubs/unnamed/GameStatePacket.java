// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Server to players: a change of a player's state (e.g. its game mode). */
public class GameStatePacket implements Packet {
	public final GameStateAction action;
	public final EntityPlayer player;

	public GameStatePacket(GameStateAction action, EntityPlayer player) {
		this.action = action;
		this.player = player;
	}
}
