// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A chunk of the world: chunk x (bits) and z (count); its states are the world's. */
public class ItemSlot {
	public final World world;
	public final int bits, count;

	public ItemSlot(World world, int bits, int count) {
		this.world = world;
		this.bits = bits;
		this.count = count;
	}

	public BlockState getState(BlockPos pos) {
		return world.getBlockState(pos);
	}
}
