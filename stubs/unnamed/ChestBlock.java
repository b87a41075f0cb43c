// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class ChestBlock extends Block {
	public ChestBlock(String name) {
		super(name, Material.WOOD, 2.5F);
	}

	/** A right click opens the chest's inventory. */
	@Override
	public boolean onBlockActivated(World world, BlockPos pos, BlockState state, EntityPlayer player, Facing side, float hitX, float hitY, float hitZ) {
		TileEntityBlock container = getContainer(world, pos);
		if (container == null) {
			return false;
		}
		player.displayInventory(container);
		return true;
	}

	/** The chest's container: the chest entity at the position, or null when there is none. */
	public TileEntityBlock getContainer(World world, BlockPos pos) {
		BlockEntity entity = world.getBlockEntity(pos);
		return entity instanceof ChestEntity ? (ChestEntity) entity : null;
	}
}
