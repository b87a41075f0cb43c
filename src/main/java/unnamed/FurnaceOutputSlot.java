/*
 * Rewards taking items from a furnace output. Items removed are counted, and onTake hands that
 * count to the stack and, on the server only, spawns it as EntityData entities scaled by the
 * item's CombinationRegistry weight. The count grows in decrStackSize or onCrafting and is cleared
 * in onTake.
 */
package unnamed;

public class FurnaceOutputSlot extends InventorySlot
{
    private EntityPlayer player;
    private int itemsCrafted;
    private static final String classId = "CL_00002183";

    public FurnaceOutputSlot(EntityPlayer player, Inventory inventory, int index, int x, int y)
    {
        super(inventory, index, x, y);
        this.player = player;
    }

    @Override
	public boolean isItemValid(ItemStack stack)
    {
        return false;
    }

    @Override
	public ItemStack decrStackSize(int amount)
    {
        // Capped at the stack size, so asking for 64 from a stack of 10 adds only 10.
        if (hasStack())
        	this.itemsCrafted += Math.min(amount, this.getStack().stackSize);
        return super.decrStackSize(amount);
    }


    @Override
	public void onPickupFromSlot(EntityPlayer player, ItemStack stack)
    {
        onTake(stack);
        super.onPickupFromSlot(player, stack);
    }

    @Override
	protected void onCrafting(ItemStack stack, int amount)
    {
        this.itemsCrafted += amount;
        onTake(stack);
    }

    @Override
	protected void onTake(ItemStack stack)
    {
        stack.onCrafting(this.player.world, this.player, this.itemsCrafted);

        if (!this.player.world.isRemote)
        {
            int amount = itemsCrafted;
            float weight = CombinationRegistry.getInstance().getWeight(stack);

            // Weight 0 yields nothing, and 1 or more keeps the count unscaled. Below 1 the
            // remainder becomes a chance of one more: 3 items at 0.35 give 1.05, so 1, or 2 with a
            // 5% chance.
            if (weight == 0.0f)
            	amount = 0;
            else if (weight < 1.0f)
            {
                // round the fractional part up at random
                int rounded = MathHelper.floor(amount * weight);
                if (rounded < MathHelper.ceil(amount * weight) && Math.random() < amount * weight - rounded)
                    ++rounded;
                amount = rounded;
            }

            // Spawns one entity per EntityData.getXpSplit portion until the amount is used up.
            while (amount > 0)
            {
                int split = EntityData.getXpSplit(amount);
                amount -= split;
                this.player.world.spawnEntity(new EntityData(this.player.world, this.player.posX, this.player.posY + 0.5D, this.player.posZ + 0.5D, split));
            }
        }
        // Reset on client and server alike, so the next take starts from zero.
        this.itemsCrafted = 0;

        if (stack.getItem() == Items.IRON_INGOT)
        	this.player.addStat(Achievements.acquireIron);

        if (stack.getItem() == Items.cookedFish)
        	this.player.addStat(Achievements.cookFish);
    }
}
