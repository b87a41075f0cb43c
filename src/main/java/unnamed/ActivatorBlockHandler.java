package unnamed;

public class ActivatorBlockHandler extends Item {
    private static final String CLASS_ID = "CL_00000045";

    public ActivatorBlockHandler() {
        this.setCreativeTab(EntityState.expanded);
    }
	
    /**
	 * Called when this item is used when targetting a Block
	 */
    @Override
	public boolean onBlockInteract(ItemStack itemStackIn, EntityPlayer player, World worldIn, BlockPos pos, Facing side, float hitX, float hitY, float hitZ)
	{
		Block block = worldIn.getBlockState(pos).getBlock();
		if(!(block instanceof ActivatorBlock)) return false;
		// On the client the click counts as handled but nothing moves; only the server retargets
		// entities.
		if(worldIn.isRemote) return true;
		
		activateNearbyEntities(player, worldIn, pos);

		return true;
	}
	
    public static boolean activateNearbyEntities(EntityPlayer player, World world, BlockPos pos) {
		Villager destination = Villager.getVillagerAt(world, pos);
        boolean retargeted = false;

		double range = 7.0D;
		int x = pos.getX();
		int y = pos.getY();
		int z = pos.getZ();
        // The box reaches 7 blocks each way, so pos (10, 64, 10) covers 3..17, 57..71, 3..17.
        AxisAlignedBB bb = new AxisAlignedBB(x - range, y - range, z - range, x + range, y + range, z + range);

        for (CrasherEntity crasher : world.getEntitiesWithinAABB(CrasherEntity.class, bb)) {
            if (!crasher.isActive()) continue;
            // The owner is compared by reference, so only this exact player object's crashers
            // qualify.
            if(crasher.getOwner() != player) continue;
        	// The villager is created only once a matching crasher is found, then shared by all.
        	if( destination == null ) destination = Villager.createVillager(world, pos);
        	crasher.setTarget( destination, true );
        	retargeted = true;
        }
		// True only if at least one crasher was retargeted.
		return retargeted;
	}
	
}
