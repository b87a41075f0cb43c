package unnamed;

public class SlotOutputHandler extends SlotHandler {
    private static final String CLASS_ID = "CL_00000074";
    
    public SlotOutputHandler(Block containingBlock) {
		super(containingBlock, false);
	}
    
    @Override
	public ItemStack updateOutputStack(ItemStack stack, World worldIn, EntityPlayer player)
	{
	    HitResult hit = this.rayTrace(worldIn, player, true);

    	// Without a hit the stack comes back untouched.
    	if(hit == null)
    			return stack;

    	if (hit.typeOfHit == HitType.BLOCK)
    	{
    		BlockPos pos = hit.getBlockPos();

    		if (!worldIn.canInteract(player, pos))
    		{
    			return stack;
    		}

    		if (!player.canPlayerEdit(pos.offset(hit.sideHit), hit.sideHit, stack))
    		{
    			return stack;
    		}

    		BlockPos above = pos.up();
    		BlockState state = worldIn.getBlockState(pos);
    		Material material = state.getBlock().getMaterial();

    		// Placement goes into the block above the hit, and only when the hit block is water with
    		// level 0 and the space above is empty.
    		if (material == Material.WATER && ((Integer) state.getValue(BlockProps.LEVEL)).intValue() == 0 && worldIn.isAirBlock(above))
    		{
				worldIn.setBlockState(above, ItemId.registry.getDefaultState());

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
