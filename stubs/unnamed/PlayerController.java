// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The game's side of the player's actions: clicks in windows, using items, placing blocks. */
public class PlayerController {
	private int sentItem;

	public ItemStack windowClick(int windowId, int slotId, int button, int mode, EntityPlayer player) {
		ItemStack stack = player.openContainer.handleSlotClick(slotId, button, mode, player);
		NetworkHandler.sendPacket(new ActionPacket(windowId, slotId, button, mode));
		return stack;
	}

	/** Tells the server the held slot when it changed. */
	public void updateController() {
		int current = Minecraft.player.inventory.currentItem;
		if (current != sentItem) {
			sentItem = current;
			NetworkHandler.sendPacket(new ClickPacket(current));
		}
	}

	public float getBlockReachDistance() {
		return ExtendedReachModule.reachActive ? ExtendedReachModule.reachDistance : 4.5F;
	}

	/** Uses the held item (a potion is thrown, food eaten...): the server hears of it, the item does its work. */
	public boolean sendUseItem(EntityPlayer player, World world, ItemStack stack) {
		updateController();
		NetworkHandler.sendPacket(new UseItemPacket(player.inventory.currentItem));
		ItemStack result = stack.onItemRightClick(world, player);
		player.inventory.mainInventory[player.inventory.currentItem] = result == null || result.stackSize <= 0 ? null : result;
		return true;
	}

	/**
	 * The right click on a block: the block may act on it (a chest opens), else the held block is
	 * placed against the clicked side when that place is within reach and free.
	 */
	public boolean placeBlock(EntityPlayer player, World world, ItemStack stack, BlockPos pos, Facing side, Vector hit) {
		BlockState clicked = world.getBlockState(pos);
		if (!player.isSneaking() && clicked.getBlock().onBlockActivated(world, pos, clicked, player, side,
				(float) (hit.x - pos.getX()), (float) (hit.y - pos.getY()), (float) (hit.z - pos.getZ()))) {
			return true;
		}
		if (stack == null) {
			return false;
		}
		if (!(stack.getItem() instanceof ItemBlock)) {
			// other items act on the clicked face themselves
			return stack.onItemUse(player, world, pos, side, (float) (hit.x - pos.getX()), (float) (hit.y - pos.getY()), (float) (hit.z - pos.getZ()));
		}
		BlockPos target = pos.offset(side);
		double reach = getBlockReachDistance();
		if (player.getDistanceSq(target.getX() + 0.5, target.getY() + 0.5 - player.getEyeHeight(), target.getZ() + 0.5) > reach * reach
				|| !world.getBlockState(target).getBlock().getMaterial().isReplaceable()) {
			return false;
		}
		updateController();
		NetworkHandler.sendPacket(new UseItemPacket(player.inventory.currentItem));
		world.setBlockState(target, ((ItemBlock) stack.getItem()).getBlock().getDefaultState());
		if (--stack.stackSize <= 0) {
			player.inventory.mainInventory[player.inventory.currentItem] = null;
		}
		return true;
	}
}
