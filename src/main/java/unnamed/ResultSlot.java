/*
 * Acts as the output slot of a crafting grid. amountCrafted totals items removed through
 * decrStackSize or reported through onCrafting, and onTake hands that total to the stack's
 * onCrafting, resets it, and awards achievements by item type. On pickup, one item is used up from
 * each filled input cell, and any leftovers the recipe registry returns go back into the grid,
 * into the player's inventory, or onto the ground. Nothing can be placed into this slot.
 */
package unnamed;

public class ResultSlot extends InventorySlot
{

    private final CraftingInventory craftingInventory;


    private final EntityPlayer player;


    /**
     * Items taken since the last onTake; onTake sets it back to zero.
     */
    private int amountCrafted;
    private static final String CLASS_ID = "CL_00001761";


    public ResultSlot(EntityPlayer player, CraftingInventory craftingInventory, Inventory inventory, int slotIndex, int xPosition, int yPosition)
    {
        super(inventory, slotIndex, xPosition, yPosition);
        this.player = player;
        this.craftingInventory = craftingInventory;
    }


    @Override
    public boolean isItemValid(ItemStack stack)
    {
        return false;
    }


    @Override
    public ItemStack decrStackSize(int amount)
    {
        // The count is read before the super call, which may empty the slot; min caps it at what
        // is present, so a stack of 4 with amount 10 adds 4.
        if (hasStack())
        {
            amountCrafted += Math.min(amount, getStack().stackSize);
        }

        return super.decrStackSize(amount);
    }

    @Override
    protected void onCrafting(ItemStack stack, int amount)
    {
        // The surplus is added and onTake runs at once, so it is reported and reset together.
        amountCrafted += amount;
        onTake(stack);
    }


    @Override
    protected void onTake(ItemStack stack)
    {
        if (amountCrafted > 0)
        {
            stack.onCrafting(player.world, player, amountCrafted);
        }

        // Resetting here stops a later take from counting the same items again.
        amountCrafted = 0;

        if (stack.getItem() == Item.getItemFromBlock(ItemId.ITEM_B))
        {
            player.addStat(Achievements.ACH_ITEM_B);
        }

        if (stack.getItem() instanceof ItemBlock ) {
            player.addStat(Achievements.ACH_ITEM_BLOCK);
        }

        if (stack.getItem() ==  Item.getItemFromBlock(ItemId.ITEM_E))
        {
            player.addStat(Achievements.ACH_ITEM_E);
        }

        if (stack.getItem() instanceof ItemTool)
        {
            player.addStat(Achievements.ACH_TOOL);
        }

        if (stack.getItem() == Items.ITEM_I)
        {
            player.addStat(Achievements.ACH_ITEM_I);
        }

        if (stack.getItem() == Items.ITEM_AS)
        {
            player.addStat(Achievements.ACH_ITEM_AS);
        }

        // These checks are independent ifs, so one item can earn several awards; an ItemBlock
        // whose material is not wood earns both ACH_ITEM_BLOCK and ACH_NOT_WOOD.
        if (stack.getItem() instanceof ItemBlock && ((ItemBlock)stack.getItem()).getMaterial() != Material.WOOD)
        {
            player.addStat(Achievements.ACH_NOT_WOOD);
        }

        if (stack.getItem() instanceof ItemBucket)
        {
            player.addStat(Achievements.ACH_BUCKET);
        }

        if (stack.getItem() == Item.getItemFromBlock(ItemId.ITEM_AV))
        {
            player.addStat(Achievements.ACH_ITEM_AV);
        }

        if (stack.getItem() == Item.getItemFromBlock(ItemId.ITEM_Q))
        {
            player.addStat(Achievements.ACH_ITEM_Q);
        }

        // Awarded only when the stack holds exactly one item.
        if (stack.getItem() == Items.ITEM_H && stack.stackSize == 1)
        {
            player.addStat(Achievements.ACH_ITEM_H);
        }

    }


    @Override
    public void onPickupFromSlot(EntityPlayer entityPlayer, ItemStack stack)
    {
        // onTake runs before the grid is changed, so the stats see the taken stack first.
        onTake(stack);
        // The remaining array is indexed by grid cell, and the loop uses its length as the cell
        // count.
        ItemStack[] remaining = RecipeRegistry.getInstance().getRemainingItems(craftingInventory, entityPlayer.world);

        for (int i = 0; i < remaining.length; ++i)
        {
            ItemStack input = craftingInventory.getStackInSlot(i);
            ItemStack leftover = remaining[i];

            if (input != null)
            {
                // Each filled cell loses exactly one item per pickup, whatever the size of the
                // result.
                craftingInventory.decrStackSize(i, 1);
            }

            if (leftover != null)
            {
                // The leftover goes back into the cell only if the decrement emptied it; a cell
                // with 1 item takes it, but a cell with 3 still holds 2, so it goes to the player,
                // and it is dropped if addItemStack returns false.
                if (craftingInventory.getStackInSlot(i) == null)
                {
                    craftingInventory.setInventorySlotContents(i, leftover);
                }
                else if (!player.inventory.addItemStack(leftover))
                {
                    player.dropItem(leftover, false);
                }
            }
        }
    }
}
