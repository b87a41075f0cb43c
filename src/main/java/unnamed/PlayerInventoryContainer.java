/*
 * Builds the player's own inventory screen: a crafting result slot, a 2 by 2 crafting grid, four
 * armor slots, 27 main-inventory slots and 9 hotbar slots. Every inventory change re-queries the
 * recipe registry and stores the match in the result inventory. Shift-click transfers follow fixed
 * container slot ranges, and armor is routed to its matching armor slot when that slot is empty.
 * Closing the screen drops the grid contents and clears the result.
 */
package unnamed;

public class PlayerInventoryContainer extends SlotContainer {
	/**
	 * Field initializers run before the constructor body, so both crafting inventories exist when
	 * the slots below are built.
	 */
	public CraftingInventory craftMatrix = new CraftingInventory(this, 2, 2);

	public Inventory craftResultStorage = new ResultInventory();
	public boolean isLocal;
	private final EntityPlayer player;
	private static final String CLASS_ID = "CL_00001754";

	public PlayerInventoryContainer(PlayerInventory playerInventory, boolean isLocal, EntityPlayer player) {
		this.isLocal = isLocal;
		this.player = player;
		this.addSlot(new ResultSlot(playerInventory.player, this.craftMatrix, this.craftResultStorage, 0, 144, 36));

        int column;
        int row;
        for (row = 0; row < 2; ++row) {
            for (column = 0; column < 2; ++column) {
                this.addSlot(new InventorySlot(this.craftMatrix, column + row * 2, 88 + column * 18, 26 + row * 18));
            }
        }

        for (row = 0; row < 4; ++row) {
            // Armor slots 5 to 8 take the last four player inventory indices in reverse order, so
            // row 0 gets the very last index; row is also passed to the slot.
            this.addSlot(new ArmorSlot(this, playerInventory, playerInventory.getSizeInventory() - 1 - row, 8, 8 + row * 18, row));
        }

        for (row = 0; row < 3; ++row) {
            for (column = 0; column < 9; ++column) {
                // Main slots 9 to 35 use inventory indices 9 to 35 because (row + 1) * 9 skips the
                // hotbar; e.g. row 2, column 4 is 4 + 27 = 31.
                this.addSlot(new InventorySlot(playerInventory, column + (row + 1) * 9, 8 + column * 18, 84 + row * 18));
            }
        }

        for (row = 0; row < 9; ++row) {
            this.addSlot(new InventorySlot(playerInventory, row, 8 + row * 18, 142));
        }

		// Running the lookup once here fills the result for whatever the grid already holds. The
		// player field must be set before this call because the lookup reads its world.
		this.onInventoryChanged(this.craftMatrix);
	}

	@Override
	public void onInventoryChanged(Inventory inventory) {
		// The result is replaced on any inventory change, not only changes to the grid, and a
		// non-matching grid stores whatever the registry returns.
		this.craftResultStorage.setInventorySlotContents(0, RecipeRegistry.getInstance().findMatchingRecipe(this.craftMatrix, this.player.world));
	}

	@Override
	public void onContainerClosed(EntityPlayer player) {
		super.onContainerClosed(player);

		// Only the four grid cells are dropped; the result slot is cleared instead of dropped, so
		// its item is not handed out.
		for (int i = 0; i < 4; ++i) {
			ItemStack itemStack = this.craftMatrix.removeStackFromSlot(i);

			if (itemStack != null) {
				player.dropItem(itemStack, false);
			}
		}

		this.craftResultStorage.setInventorySlotContents(0, null);
	}

	@Override
	public boolean canUse(EntityPlayer player) {
		return true;
	}

	@Override
	public ItemStack getSlotStack(EntityPlayer player, int slotId) {
		ItemStack result = null;
		InventorySlot slot = (InventorySlot) this.slots.get(slotId);
		if ((slot != null) && (slot.hasStack())) {
			ItemStack stack = slot.getStack();
			result = stack.copy();

            // Container slot ranges are 0 result, 1 to 4 grid, 5 to 8 armor, 9 to 35 main, and 36
            // to 44 hotbar; the merge ranges use the same upper bounds as these checks.
            if (slotId == 0) {
                if (!this.mergeStack(stack, 9, 45, true)) {
                    return null;
                }

                slot.mergeStacks(stack, result);
            } else if ((slotId >= 1) && (slotId < 5)) {
                if (!this.mergeStack(stack, 9, 45, false)) {
                    return null;
                }
            } else if ((slotId >= 5) && (slotId < 9)) {
                if (!this.mergeStack(stack, 9, 45, false)) {
                    return null;
                }
            } else if ((result.getItem() instanceof ItemArmor) && !((InventorySlot) this.slots.get(5 + ((ItemArmor) result.getItem()).armorType)).hasStack()) {
                int armorSlot = 5 + ((ItemArmor) result.getItem()).armorType;
                if (!this.mergeStack(stack, armorSlot, armorSlot + 1, false)) {
                    return null;
                }
            } else if ((slotId >= 9) && (slotId < 36)) {
                if (!this.mergeStack(stack, 36, 45, false)) {
                    return null;
                }
            } else if ((slotId >= 36) && (slotId < 45)) {
                if (!this.mergeStack(stack, 9, 36, false)) {
                    return null;
                }
            } else if (!this.mergeStack(stack, 9, 45, false)) {
                return null;
            }

            if (stack.stackSize == 0) {
                slot.putStack(null);
            } else {
                slot.onSlotChanged();
            }

            if (stack.stackSize == result.stackSize) {
                return null;
            }

            slot.onPickupFromSlot(player, stack);
		}

		return result;
	}

	@Override
	public boolean canMerge(ItemStack stack, InventorySlot slot) {
		// This keeps merges from placing items into the crafting result slot.
		return (slot.inventory != this.craftResultStorage) && super.canMerge(stack, slot);
	}
}
