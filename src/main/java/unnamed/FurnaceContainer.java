/*
 * Lays out a furnace's input, fuel and output slots with the player inventory, mirrors four
 * furnace fields to listeners, and routes shift-moved stacks. Slot indices are 0 input, 1 fuel, 2
 * output, 3 to 29 storage and 30 to 38 hotbar. detectAndSendChanges compares cached field values
 * with the furnace and sends differences, while updateProgressBar writes received values back into
 * the furnace.
 */
package unnamed;

public class FurnaceContainer extends SlotContainer {
	private final Inventory furnace;
	private int cookTime;
	private int burnTimeTotal;
	private int burnTime;
	private int cookTimeTotal;
	private static final String CLASS_ID = "CL_00001748";

	public FurnaceContainer(PlayerInventory playerInventory, Inventory furnace) {
		this.furnace = furnace;
		addSlot(new InventorySlot(furnace, 0, 56, 17));
		addSlot(new FuelSlot(furnace, 1, 56, 53));
		addSlot(new FurnaceOutputSlot(playerInventory.player, furnace, 2, 116, 35));

		for (int row = 0; row < 3; ++row) {
			for (int column = 0; column < 9; ++column) {
				addSlot(new InventorySlot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
			}
		}

		for (int column = 0; column < 9; ++column) {
			addSlot(new InventorySlot(playerInventory, column, 8 + column * 18, 142));
		}
	}

	@Override
	public void addListener(ContainerListener listener) {
		super.addListener(listener);
		// A new listener gets the full furnace contents at once.
		listener.sendInventory(this, furnace);
	}

	@Override
	public void detectAndSendChanges() {
		super.detectAndSendChanges();

		// Every listener is compared against the same cached values, which are refreshed only
		// after the loop, so all listeners receive the same updates.
		for (int index = 0; index < listeners.size(); ++index) {
			ContainerListener listener = (ContainerListener) listeners.get(index);

			if (this.cookTime != furnace.getField(2)) {
				listener.sendProgressBarUpdate(this, 2, furnace.getField(2));
			}

			if (this.burnTime != furnace.getField(0)) {
				listener.sendProgressBarUpdate(this, 0, furnace.getField(0));
			}

			if (this.cookTimeTotal != furnace.getField(1)) {
				listener.sendProgressBarUpdate(this, 1, furnace.getField(1));
			}

			if (this.burnTimeTotal != furnace.getField(3)) {
				listener.sendProgressBarUpdate(this, 3, furnace.getField(3));
			}
		}

		this.cookTime = furnace.getField(2);
		this.burnTime = furnace.getField(0);
		this.cookTimeTotal = furnace.getField(1);
		this.burnTimeTotal = furnace.getField(3);
	}

	@Override
	public void updateProgressBar(int id, int value) {
		// The received id is used directly as the furnace field index.
		furnace.setField(id, value);
	}

	@Override
	public boolean canUse(EntityPlayer player) {
		return furnace.isUsableByPlayer(player);
	}

	// Moves the stack of the given slot between the furnace slots and the player inventory.
	@Override
	public ItemStack getSlotStack(EntityPlayer player, int index) {
		ItemStack result = null;
		InventorySlot slot = (InventorySlot) slots.get(index);

		if (slot != null && slot.hasStack()) {
			ItemStack stack = slot.getStack();
			result = stack.copy();

			// Output is moved into the player range 3 to 38, since the end index 39 is exclusive.
			if (index == 2) {
				if (!mergeStack(stack, 3, 39, true)) {
					return null;
				}

				// Passes both the remaining stack and the copy taken before the move.
				slot.mergeStacks(stack, result);
			} else if (index != 1 && index != 0) {
				// Player stacks with a registry output go to the input slot, and fuel goes to the
				// fuel slot; anything else moves from storage to hotbar or from hotbar to storage.
				if (CombinationRegistry.getInstance().getOutput(stack) != null) {
					if (!mergeStack(stack, 0, 1, false)) {
						return null;
					}
				} else if (FuelHelper.isFuel(stack)) {
					if (!mergeStack(stack, 1, 2, false)) {
						return null;
					}
				} else if (index >= 3 && index < 30) {
					if (!mergeStack(stack, 30, 39, false)) {
						return null;
					}
				} else if (index >= 30 && index < 39 && !mergeStack(stack, 3, 30, false)) {
					return null;
				}
			} else if (!mergeStack(stack, 3, 39, false)) {
				return null;
			}

			if (stack.stackSize == 0) {
				slot.putStack(null);
			} else {
				slot.onSlotChanged();
			}

			// If the stack size did not change, nothing moved, and null is returned.
			if (stack.stackSize == result.stackSize) {
				return null;
			}

			slot.onPickupFromSlot(player, stack);
		}

		return result;
	}
}
