/*
 * Builds the slot layout for a chest screen: one row of chest slots, then the player's 27 storage
 * slots and 9 hotbar slots, and shift-moves stacks between the chest group and the player group.
 * The chest is opened when the container is built and closed in onContainerClosed, and its
 * usability decides whether the container stays usable.
 */
package unnamed;

public class ChestContainer extends SlotContainer {
	private final Inventory chest;
	private static final String CLASS_ID = "CL_00001750";

	public ChestContainer(PlayerInventory playerInventory, Inventory chest, EntityPlayer player) {
		this.chest = chest;
		chest.openInventory(player);
		// Baseline for the player rows, so the hotbar lands at 58 + 51 = 109.
		int y = 51;

		for (int column = 0; column < chest.getSizeInventory(); ++column) {
			// All chest slots share one row at y 20, e.g. column 4 sits at x 44 + 72 = 116.
			addSlot(new InventorySlot(chest, column, 44 + column * 18, 20));
		}

		for (int row = 0; row < 3; ++row) {
			for (int column = 0; column < 9; ++column) {
				// Inventory indices start at 9 to skip the hotbar, so row 2 column 8 maps to index
				// 35.
				addSlot(new InventorySlot(playerInventory, column + row * 9 + 9, 8 + column * 18, row * 18 + y));
			}
		}

		for (int column = 0; column < 9; ++column) {
			addSlot(new InventorySlot(playerInventory, column, 8 + column * 18, 58 + y));
		}
	}

	@Override
	public boolean canUse(EntityPlayer player) {
		return chest.isUsableByPlayer(player);
	}

	// Moves the stack of the given slot between the chest slots and the player inventory.
	@Override
	public ItemStack getSlotStack(EntityPlayer player, int index) {
		ItemStack result = null;
		InventorySlot slot = (InventorySlot) slots.get(index);

		if (slot != null && slot.hasStack()) {
			ItemStack stack = slot.getStack();
			result = stack.copy();

			// Chest slots were added first, so indices below the chest size are chest slots.
			if (index < chest.getSizeInventory()) {
				if (!mergeStack(stack, chest.getSizeInventory(), slots.size(), true)) {
					return null;
				}
			} else if (!mergeStack(stack, 0, chest.getSizeInventory(), false)) {
				return null;
			}

			if (stack.stackSize == 0) {
				slot.putStack(null);
			} else {
				slot.onSlotChanged();
			}
		}

		return result;
	}

	@Override
	public void onContainerClosed(EntityPlayer player) {
		super.onContainerClosed(player);
		chest.closeInventory(player);
	}
}
