/*
 * Represents one slot of an Inventory at a fixed index, with a screen position. Reads, writes and
 * removals all delegate to the inventory at slotIndex, and putStack and onPickupFromSlot go
 * through onSlotChanged, which marks the inventory dirty. onCrafting and onTake do nothing here
 * and exist for subclasses to override; mergeStacks feeds a size difference into onCrafting. The
 * checks isItemValid, canTakeStack and isEnabled all return true.
 */
package unnamed;

public class InventorySlot
{

    /**
     * Index inside inventory that this slot reads and writes; slotNumber is separate and this
     * class never assigns it.
     */
    private final int slotIndex;
    public final Inventory inventory;
    public int slotNumber;
    public int xPosition;
    public int yPosition;
    private static final String CLASS_ID = "CL_00001762";


    public InventorySlot(Inventory inventory, int slotIndex, int xPosition, int yPosition)
    {
        this.inventory = inventory;
        this.slotIndex = slotIndex;
        this.xPosition = xPosition;
        this.yPosition = yPosition;
    }


    /**
     * When both stacks hold the same item and original is larger, the surplus goes to onCrafting.
     * For example, remaining 3 and original 5 call onCrafting(remaining, 2). A null stack, a
     * different item, or no growth does nothing.
     */
    public void mergeStacks(ItemStack remaining, ItemStack original)
    {
        if (remaining != null && original != null)
        {
            if (remaining.getItem() == original.getItem())
            {
                int crafted = original.stackSize - remaining.stackSize;

                if (crafted > 0)
                {
                    onCrafting(remaining, crafted);
                }
            }
        }
    }

    /**
     * Empty hook that receives the surplus computed by mergeStacks.
     */
    protected void onCrafting(ItemStack stack, int amount)
    {
    }


    /**
     * Empty hook; nothing in this class calls it.
     */
    protected void onTake(ItemStack stack)
    {

    }

    /**
     * The base pickup ignores both arguments and only marks the inventory dirty.
     */
    public void onPickupFromSlot(EntityPlayer playerIn, ItemStack stack)
    {
        onSlotChanged();
    }


    public boolean isItemValid(ItemStack stack)
    {
        return true;
    }

    public ItemStack getStack()
    {
        // A null result means the slot is empty, which hasStack relies on.
        return inventory.getStackInSlot(slotIndex);
    }

    public boolean hasStack()
    {
        return getStack() != null;
    }

    public void putStack(ItemStack stack)
    {
        inventory.setInventorySlotContents(slotIndex, stack);
        // Marking dirty after the write lets the inventory register the change.
        onSlotChanged();
    }


    public void onSlotChanged()
    {
        inventory.markDirty();
    }


    public int getSlotStackLimit()
    {
        return inventory.getInventoryStackLimit();
    }


    public int getStackLimit(ItemStack stack)
    {
        // The stack is ignored, so every stack gets the same limit as the slot.
        return getSlotStackLimit();
    }


    public String getBackgroundName()
    {
        return null;
    }


    /**
     * Removes up to amount items from this slot and returns what the inventory's decrStackSize returns.
     */
    public ItemStack decrStackSize(int amount)
    {
        return inventory.decrStackSize(slotIndex, amount);
    }


    public boolean isSameSlot(Inventory inventoryIn, int index)
    {
        // The inventory is compared by reference, not by contents.
        return inventoryIn == inventory && index == slotIndex;
    }


    public boolean canTakeStack(EntityPlayer playerIn)
    {
        return true;
    }


    public boolean isEnabled()
    {
        return true;
    }

}
