// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public interface Packet {
	default void read(DataStream stream) {
	}

	default void write(DataStream stream) {
	}

	default void accept(PacketHandler handler) {
	}
}
