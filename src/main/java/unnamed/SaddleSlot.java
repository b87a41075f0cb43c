/*
 * Slot that accepts only a saddle, and only while it is empty, on top of the base slot check.
 */
package unnamed;

class SaddleSlot extends InventorySlot
{
    private static final String __OBFID = "CL_00001752";
    final HorseInventoryContainer container;

    SaddleSlot(HorseInventoryContainer container, Inventory inventory, int index, int x, int y)
    {
        super(inventory, index, x, y);
        this.container = container;
    }

    @Override
    public boolean isItemValid(ItemStack stack)
    {
        return super.isItemValid(stack) && stack.getItem() == Items.saddle && !this.hasStack();
    }
}
