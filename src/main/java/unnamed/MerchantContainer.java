/*
 * Builds the trading screen's slots and its shift-click transfer rules. Slots 0 and 1 are inputs
 * and slot 2 is the output, all backed by a MerchantInventory tied to the merchant; 27
 * main-inventory slots and 9 hotbar slots of the player follow. Any inventory change recomputes
 * the trade result. Closing the screen releases the merchant and drops whatever is left in the two
 * input slots.
 */
package unnamed;

public class MerchantContainer extends SlotContainer {
	private Merchant merchant;
	private MerchantInventory craftResult;
	private final World world;
	private static final String CLASS_ID = "CL_00001757";

	public MerchantContainer(final PlayerInventory playerInventory, final Merchant merchant, final World world) {
		this.merchant = merchant;
		this.world = world;
		// The trade inventory is built before the slots below because slots 0 to 2 all point into
		// it; the output at slot 2 gets its own slot type.
		this.craftResult = new MerchantInventory(playerInventory.player, this.merchant);
		this.addSlot(new InventorySlot(this.craftResult, 0, 36, 53));
		this.addSlot(new InventorySlot(this.craftResult, 1, 62, 53));
		this.addSlot(new TradeOutputSlot(playerInventory.player, this.merchant, this.craftResult, 2, 120, 53));

        int row;
        int column;
        // Container slots 3 to 29 map to player inventory indices 9 to 35; e.g. row 1, column 2 is
        // index 2 + 9 + 9 = 20, drawn at x 44, y 102. Slots 30 to 38 then take hotbar indices 0 to
        // 8.
        for (row = 0; row < 3; ++row) {
            for (column = 0; column < 9; ++column) {
                this.addSlot(new InventorySlot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }

        for (row = 0; row < 9; ++row) {
            this.addSlot(new InventorySlot(playerInventory, row, 8 + row * 18, 142));
        }
	}

	public MerchantInventory getCraftResult() {
		return this.craftResult;
	}

	@Override
	public void addListener(ContainerListener listener) {
		super.addListener(listener);
	}

	@Override
	public void detectAndSendChanges() {
		super.detectAndSendChanges();
	}

	@Override
	public void onInventoryChanged(Inventory inventory) {
		// The result is recomputed before the parent is notified, so the parent's handling sees
		// the current trade output.
		this.craftResult.updateResult();
		super.onInventoryChanged(inventory);
	}

	public void setCraftSlotIndex(int index) {
		this.craftResult.setSelectedIndex(index);
	}

	@Override
	public void updateProgressBar(int id, int value) {
	}

	@Override
	public boolean canUse(EntityPlayer player) {
		// Only the merchant's current customer may keep using this screen; once the customer is
		// cleared on close, this returns false for that player.
		if (this.merchant.getCustomer() == player) {
			return true;
		}
		return false;
	}

	@Override
	public ItemStack getSlotStack(EntityPlayer player, int slotId) {
		ItemStack result = null;
		InventorySlot slot = (InventorySlot) this.slots.get(slotId);
		if ((slot != null) && (slot.hasStack())) {
			ItemStack stack = slot.getStack();
			result = stack.copy();

			// The output and inputs 0 and 1 move into player slots 3 to 38, while main inventory
			// and hotbar slots move into each other.
			if (slotId == 2) {
                if (!this.mergeStack(stack, 3, 39, true)) {
                    return null;
                }

                slot.mergeStacks(stack, result);
            } else if ((slotId != 0) && (slotId != 1)) {
                if ((slotId >= 3) && (slotId < 30)) {
                    if (!this.mergeStack(stack, 30, 39, false)) {
                        return null;
                    }
                } else if ((slotId >= 30) && (slotId < 39) && !this.mergeStack(stack, 3, 30, false)) {
                    return null;
                }
            } else if (!this.mergeStack(stack, 3, 39, false)) {
                return null;
            }

			if (stack.stackSize == 0) {
				slot.putStack(null);
			} else {
				slot.onSlotChanged();
			}

			// When nothing moved, null signals that the transfer did nothing; otherwise the copy
			// taken before merging is returned.
			if (stack.stackSize == result.stackSize) {
				return null;
			}

            slot.onPickupFromSlot(player, stack);
		}

		return result;
	}

	@Override
	public void onContainerClosed(EntityPlayer player) {
		super.onContainerClosed(player);
		this.merchant.setCustomer(null);
		super.onContainerClosed(player);

		// Input items are returned to the player only when the world is not remote, and the output
		// slot is not dropped.
		if (!this.world.isRemote) {
			ItemStack itemStack = this.craftResult.removeStackFromSlot(0);

			if (itemStack != null) {
				player.dropItem(itemStack, false);
			}

			itemStack = this.craftResult.removeStackFromSlot(1);

			if (itemStack != null) {
				player.dropItem(itemStack, false);
			}
		}
	}
}
