package unnamed;

import java.util.List;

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
	
    public static boolean activateNearbyEntities(EntityPlayer player, World worRld, BlockPos pos) {
		Villager Destination = Villager.getVillagerAt(worRld, pos);
        boolean flag = false;

		double d0 = 7.0D;
		int i = pos.getX();
		int j = pos.getY();
		int k = pos.getZ();
        // The box reaches 7 blocks each way, so pos (10, 64, 10) covers 3..17, 57..71, 3..17.
        AxisAlignedBB bb = new AxisAlignedBB((double)i - d0, (double)j - d0, (double)k - d0, (double)i + d0, (double)j + d0, (double)k + d0);

        for (CrasherEntity crasher : (List<CrasherEntity>) worRld.getEntitiesWithinAABB(CrasherEntity.class, bb)) {
            if (!crasher.isActive()) continue;
            // The owner is compared by reference, so only this exact player object's crashers
            // qualify.
            if(crasher.getOwner() != player) continue;
        	// The villager is created only once a matching crasher is found, then shared by all.
        	if( Destination == null ) Destination = Villager.createVillager(worRld, pos);
        	crasher.setTarget( Destination, true );
        	flag = true;
        }
		// True only if at least one crasher was retargeted.
		return flag;
	}
	
}
