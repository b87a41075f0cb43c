/*
 * Serves the result slot of a merchant trade, where nothing can be placed. Removed items are
 * counted and reported to the stack in onTake. Picking up the result deducts the recipe's buy
 * items from the merchant inventory's two input slots and marks the recipe used on the trader.
 */
package unnamed;

public class TradeOutputSlot extends InventorySlot
{
    private final MerchantInventory merchant;
    private EntityPlayer player;
    private int xpAccumulated;
    private final Merchant trader;
    private static final String classId = "CL_00001758";

    public TradeOutputSlot(EntityPlayer player, Merchant trader, MerchantInventory merchant, int index, int x, int y)
    {
        super(merchant, index, x, y);
        this.player = player;
        this.trader = trader;
        this.merchant = merchant;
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
	public ItemStack decrStackSize(int amount)
    {
        // Capped at the stack size, so over-asking counts only items that exist.
        if (hasStack())
        	this.xpAccumulated += Math.min(amount, this.getStack().stackSize);

        return super.decrStackSize(amount);
    }

    @Override
	protected void onCrafting(ItemStack stack, int amount)
    {
        this.xpAccumulated += amount;
        onTake(stack);
    }

    @Override
	protected void onTake(ItemStack stack)
    {
        stack.onCrafting(this.player.world, this.player, this.xpAccumulated);
        // Cleared right after reporting, so each take reports only its own items.
        this.xpAccumulated = 0;
    }

    /**
     * Consumes the trade inputs when the result is taken.
     */
    @Override
	public void onPickupFromSlot(EntityPlayer player, ItemStack stack)
    {
        // Reported before the recipe check, so the count is reset even when no recipe is active.
        onTake(stack);
        MerchantRecipe recipe = this.merchant.getResult();

        if (recipe != null)
        {
            ItemStack first = this.merchant.getStackInSlot(0);
            ItemStack second = this.merchant.getStackInSlot(1);

            // Both orders are tried so the buy items may sit in either input slot; only the first
            // order that matches has its stacks reduced.
            if (this.tryConsumeTrade(recipe, first, second) || this.tryConsumeTrade(recipe, second, first))
            {
                this.trader.useRecipe(recipe);
                player.addStat(Achievements.tradedWithVillager);

                // Stacks used up to zero or below become null, so emptied slots hold no stack.
                if (first != null && first.stackSize <= 0)
                	first = null;

                if (second != null && second.stackSize <= 0)
                	second = null;

                this.merchant.setInventorySlotContents(0, first);
                this.merchant.setInventorySlotContents(1, second);
            }
        }
    }

    /**
     * Matches by item only, not count, and subtracts the recipe's counts in place. Succeeds when
     * the first stack matches and either both second items match or neither exists; a stray second
     * stack with a one-item recipe fails.
     */
    private boolean tryConsumeTrade(MerchantRecipe recipe, ItemStack firstStack, ItemStack secondStack)
    {
        ItemStack buy = recipe.getBuyItem();
        ItemStack secondBuy = recipe.getSecondBuyItem();

        if (firstStack != null && firstStack.getItem() == buy.getItem())
        {
            if (secondBuy != null && secondStack != null && secondBuy.getItem() == secondStack.getItem())
            {
                firstStack.stackSize -= buy.stackSize;
                secondStack.stackSize -= secondBuy.stackSize;
                return true;
            }

            if (secondBuy == null && secondStack == null)
            {
                firstStack.stackSize -= buy.stackSize;
                return true;
            }
        }
        return false;
    }
}
