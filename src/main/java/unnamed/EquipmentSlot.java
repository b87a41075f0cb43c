/*
 * Slot that accepts a stack only if the base slot check passes, the horse can wear armor and the
 * item is valid horse armor.
 */
package unnamed;

class EquipmentSlot extends InventorySlot
{
    private static final String __OBFID = "CL_00001753";
    final HorseInventoryContainer container;
    private final HorseEntity horse;

    EquipmentSlot(HorseInventoryContainer container, Inventory inventory, int index, int x, int y, HorseEntity horse)
    {
        super(inventory, index, x, y);
        this.container = container;
        this.horse = horse;
    }

    @Override
    public boolean isItemValid(ItemStack stack)
    {
        return super.isItemValid(stack) && this.horse.canEquipArmor() && HorseEntity.isValidHorseArmor(stack.getItem());
    }

    @Override
    public boolean isEnabled()
    {
        // The slot is shown only while the horse can wear armor.
        return this.horse.canEquipArmor();
    }
}
