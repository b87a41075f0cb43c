// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The client's handler of the packets that carry entries and palettes. */
public interface EventListener extends PacketHandler {
	void accept(TaggedEntry entry);

	void visit(PaletteStorage storage);
}
