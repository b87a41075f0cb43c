// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The chunk a block-change packet is about (chunk x and z). */
public class PaletteData {
	public final int bits, count;

	public PaletteData(int bits, int count) {
		this.bits = bits;
		this.count = count;
	}

	/** The world position of a block given in chunk-local coordinates. */
	public BlockPos lookup(int x, int y, int z) {
		return new BlockPos((bits << 4) + x, y, (count << 4) + z);
	}
}
