package unnamed;

public class SlotOutputHandler extends SlotHandler {
    private static final String CLASS_ID = "CL_00000074";
    
    public SlotOutputHandler(Block containingBlock) {
		super(containingBlock, false);
	}
    
    @Override
	public ItemStack updateOutputStack(ItemStack stack, World worldIn, EntityPlayer player)
	{
	    HitResult rayTrace = this.rayTrace(worldIn, player, true);

    	// Without a hit the stack comes back untouched.
    	if(rayTrace == null)
    			return stack;

    	if (rayTrace.typeOfHit == HitType.BLOCK)
    	{
    		BlockPos blockpos = rayTrace.getBlockPos();

    		if (!worldIn.canInteract(player, blockpos))
    		{
    			return stack;
    		}

    		if (!player.canPlayerEdit(blockpos.offset(rayTrace.sideHit), rayTrace.sideHit, stack))
    		{
    			return stack;
    		}

    		BlockPos blockpos1 = blockpos.up();
    		BlockState iblockstate = worldIn.getBlockState(blockpos);
    		Material material = iblockstate.getBlock().getMaterial();

    		// Placement goes into the block above the hit, and only when the hit block is water with
    		// level 0 and the space above is empty.
    		if (material == Material.WATER && ((Integer) iblockstate.getValue(BlockProps.LEVEL)).intValue() == 0 && worldIn.isAirBlock(blockpos1))
    		{
				worldIn.setBlockState(blockpos1, ItemId.registry.getDefaultState());

    			// Creative players keep the item.
    			if (!player.capabilities.isCreativeMode)
    			{
    				--stack.stackSize;
    			}

    			// The stat is recorded only when a block was actually placed.
    			player.addStat(Achievements.achievements[Item.getIdFromItem(this)]);
    		}
    	}

        // Every path returns the same stack instance, which may have been decremented in place.
        return stack;
    }
    
    @Override
	public int getDamageFromStack(ItemStack stack, int damage)
    {
        return ItemId.registry.getStackLimit(ItemId.registry.getIdFromItem(stack.getItem()));
    }
}
