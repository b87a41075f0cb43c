package unnamed;

public class TradeOutputSlot extends InventorySlot
{
    private final MerchantInventory merchant;
    private EntityPlayer player;
    private int xpAccumulated;
    private final Merchant trader;
    private static final String classId = "CL_00001758";

    public TradeOutputSlot(EntityPlayer par1EntityPlayer, Merchant par2IMerchant, MerchantInventory par3MerchantInventory, int par4, int par5, int par6)
    {
        super(par3MerchantInventory, par4, par5, par6);
        this.player = par1EntityPlayer;
        this.trader = par2IMerchant;
        this.merchant = par3MerchantInventory;
    }

    /**
     * Nothing can be placed into the trade output slot.
     */
    @Override
	public boolean isItemValid(ItemStack stack)
    {
        return false;
    }

    @Override
	public ItemStack getStackInSlot(int slot)
    {
        if (hasStack())
        	this.xpAccumulated += Math.min(slot, this.getStack().stackSize);

        return super.getStackInSlot(slot);
    }

    @Override
	protected void onCrafting(ItemStack stack, int i)
    {
        this.xpAccumulated += i;
        onTake(stack);
    }

    @Override
	protected void onTake(ItemStack stack)
    {
        stack.onCrafting(this.player.world, this.player, this.xpAccumulated);
        this.xpAccumulated = 0;
    }

    /**
     * Consumes the trade inputs when the result is taken.
     */
    @Override
	public void onPickupFromSlot(EntityPlayer player, ItemStack stack)
    {
        // Report the result before inputs are changed.
        onTake(stack);
        MerchantRecipe merchantrecipe = this.merchant.getResult();

        if (merchantrecipe != null)
        {
            ItemStack itemstack1 = this.merchant.getStackInSlot(0);
            ItemStack itemstack2 = this.merchant.getStackInSlot(1);

            // Inputs may sit in either slot order; the second try swaps them. Short-circuit
            // evaluation means at most one attempt consumes.
            if (this.tryConsumeTrade(merchantrecipe, itemstack1, itemstack2) || this.tryConsumeTrade(merchantrecipe, itemstack2, itemstack1))
            {
                this.trader.useRecipe(merchantrecipe);
                player.addStat(Achievements.tradedWithVillager);

                // Stacks used up to zero or below are cleared to null before being written back.
                if (itemstack1 != null && itemstack1.stackSize <= 0)
                	itemstack1 = null;

                if (itemstack2 != null && itemstack2.stackSize <= 0)
                	itemstack2 = null;

                this.merchant.setInventorySlotContents(0, itemstack1);
                this.merchant.setInventorySlotContents(1, itemstack2);
            }
        }
    }

    /**
     * Matches by item only; counts are subtracted in place, so a match always mutates the stacks.
     * A recipe needing a second item fails without one, and a recipe needing none fails if a
     * second stack is present.
     */
    private boolean tryConsumeTrade(MerchantRecipe recipe, ItemStack firstStack, ItemStack secondStack)
    {
        // Dereferenced unchecked below, so the first buy item is expected to be non-null.
        ItemStack itemstack2 = recipe.getBuyItem();
        ItemStack itemstack3 = recipe.getSecondBuyItem();

        if (firstStack != null && firstStack.getItem() == itemstack2.getItem())
        {
            if (itemstack3 != null && secondStack != null && itemstack3.getItem() == secondStack.getItem())
            {
                firstStack.stackSize -= itemstack2.stackSize;
                secondStack.stackSize -= itemstack3.stackSize;
                return true;
            }

            if (itemstack3 == null && secondStack == null)
            {
                firstStack.stackSize -= itemstack2.stackSize;
                return true;
            }
        }
        return false;
    }
}
