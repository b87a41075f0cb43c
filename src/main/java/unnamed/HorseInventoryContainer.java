/*
 * Builds the horse screen's slot list and moves shift-clicked stacks between the horse and player
 * slots. The order is the saddle slot, the armor slot, fifteen chest slots only when the horse has
 * a chest, the 27 main player slots, then the 9 hotbar slots. The horse inventory is opened in the
 * constructor and closed again in onContainerClosed.
 */
package unnamed;

public class HorseInventoryContainer extends SlotContainer
{
    private Inventory inventory;
    private HorseEntity horse;
    private static final String __OBFID = "CL_00001751";

    public HorseInventoryContainer(Inventory playerInventory, Inventory containerInventory, final HorseEntity horse, EntityPlayer user)
    {
        this.inventory = containerInventory;
        this.horse = horse;
        int rows = 3;
        containerInventory.openInventory(user);
        // With 3 rows, (3 - 4) * 18 = -18, so the player slots sit 18 pixels higher: the main grid
        // starts at y 84 and the hotbar at y 142.
        int offset = (rows - 4) * 18;
        this.addSlot(new SaddleSlot(this, containerInventory, 0, 8, 18));
        this.addSlot(new EquipmentSlot(this, containerInventory, 1, 8, 36, horse));

        if (horse.hasChest())
        {
            for (int row = 0; row < rows; ++row)
            {
                for (int column = 0; column < 5; ++column)
                {
                    // Chest slots take inventory indices 2 to 16. For example, row 1, column 2
                    // gives 2 + 2 + 5 = 9.
                    this.addSlot(new InventorySlot(containerInventory, 2 + column + row * 5, 80 + column * 18, 18 + row * 18));
                }
            }
        }

        int index;

        for (index = 0; index < 3; ++index)
        {
            for (int column = 0; column < 9; ++column)
            {
                // The main player grid uses inventory indices 9 to 35, and the hotbar uses 0 to 8.
                this.addSlot(new InventorySlot(playerInventory, column + index * 9 + 9, 8 + column * 18, 102 + index * 18 + offset));
            }
        }

        for (index = 0; index < 9; ++index)
        {
            this.addSlot(new InventorySlot(playerInventory, index, 8 + index * 18, 160 + offset));
        }
    }

    /**
     * Returns true if the player can "use" the container.
     *  
     * @param user The relevant player
     */
    @Override
    public boolean canUse(EntityPlayer user)
    {
        // Use also requires that the horse is alive and closer than 8 units to the player.
        return this.inventory.isUsableByPlayer(user) && this.horse.isEntityAlive() && this.horse.getDistanceToEntity(user) < 8.0F;
    }

    /**
     * Take a stack from the specified inventory slot.
     *  
     * @param user The relevant player
     * @param slotIndex The Slot interested.
     */
    @Override
    public ItemStack getSlotStack(EntityPlayer user, int slotIndex)
    {
        ItemStack result = null;
        // slotIndex indexes this container's slot list, not an inventory.
        InventorySlot slot = (InventorySlot)this.slots.get(slotIndex);

        if (slot != null && slot.hasStack())
        {
            ItemStack stack = slot.getStack();
            result = stack.copy();

            // Slots below the horse inventory's size count as horse slots, so their stacks go to
            // the player slots after them.
            if (slotIndex < this.inventory.getSizeInventory())
            {
                if (!this.mergeStack(stack, this.inventory.getSizeInventory(), this.slots.size(), true))
                {
                    return null;
                }
            }
            else if (this.getSlot(1).isItemValid(stack) && !this.getSlot(1).hasStack())
            {
                if (!this.mergeStack(stack, 1, 2, false))
                {
                    return null;
                }
            }
            else if (this.getSlot(0).isItemValid(stack))
            {
                if (!this.mergeStack(stack, 0, 1, false))
                {
                    return null;
                }
            }
            else if (this.inventory.getSizeInventory() <= 2 || !this.mergeStack(stack, 2, this.inventory.getSizeInventory(), false))
            {
                return null;
            }

            // mergeStack takes items from stack itself, so an emptied stack clears the source
            // slot.
            if (stack.stackSize == 0)
            {
                slot.putStack(null);
            }
            else
            {
                slot.onSlotChanged();
            }
        }

        // Returns a copy made before the move, or null if nothing moved.
        return result;
    }

    /**
     * Callback for when the container is closed.
     */
    @Override
    public void onContainerClosed(EntityPlayer user)
    {
        super.onContainerClosed(user);
        this.inventory.closeInventory(user);
    }
}
