// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A block item used by looking at a block (not by clicking its face): right click goes to updateOutputStack. */
public class SlotHandler extends ItemBlock {
	public SlotHandler(Block block, boolean hasSubtypes) {
		super(block);
		setHasSubtypes(hasSubtypes);
	}

	public ItemStack updateOutputStack(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	@Override
	public ItemStack onRightClick(ItemStack stack, World world, EntityPlayer player) {
		return updateOutputStack(stack, world, player);
	}

	/** The first block within 5 blocks along the player's look that is not empty (liquids only when asked), and the face entered. */
	protected HitResult rayTrace(World world, EntityPlayer player, boolean useLiquids) {
		double yaw = Math.toRadians(player.rotationYaw), pitch = Math.toRadians(player.rotationPitch);
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		double x = player.posX, y = player.posY + player.getEyeHeight(), z = player.posZ;
		BlockPos last = new BlockPos(x, y, z);
		for (double d = 0; d <= 5.0; d += 0.05) {
			BlockPos pos = new BlockPos(x + dx * d, y + dy * d, z + dz * d);
			if (pos.equals(last)) continue;
			Block block = world.getBlockState(pos).getBlock();
			if (!(block instanceof EmptyBlock) && (useLiquids || !block.getMaterial().isLiquid())) {
				Facing side = Facing.UP;
				for (Facing face : Facing.values()) {
					if (pos.offset(face).equals(last)) side = face;
				}
				return new HitResult(HitType.BLOCK, pos, side);
			}
			last = pos;
		}
		return null;
	}
}
