package unnamed;

public class FuelSlot extends InventorySlot
{
    private static final String classId = "CL_00002184";

    public FuelSlot(Inventory inventory, int index, int x, int y)
    {
        super(inventory, index, x, y);
    }

    /**
     * Accepts only fuel items and buckets.
     */
    @Override
	public boolean isItemValid(ItemStack stack)
    {
        // Accepted when the stack is fuel or a bucket; anything else is refused.
        return !FuelHelper.isFuel(stack) && !isBucketItem(stack) ? false : true;
    }

    /**
     * Buckets stack to one in this slot; everything else uses the default limit.
     */
    @Override
	public int getStackLimit(ItemStack stack)
    {
        return isBucketItem(stack) ? 1 : super.getStackLimit(stack);
    }

    /**
     * Returns false for a null stack or one without an item, so it is null-safe.
     */
    public static boolean isBucketItem(ItemStack stack)
    {
        return stack != null && stack.getItem() != null && stack.getItem() == Items.bucket ? true : false;
    }
}
