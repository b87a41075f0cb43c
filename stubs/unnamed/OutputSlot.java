// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The anvil's result slot: taking the result costs the levels and uses up the inputs. */
public class OutputSlot extends InventorySlot {
	private final RepairContainer container;

	public OutputSlot(RepairContainer container, Inventory inventory, int index, int x, int y, World world, BlockPos pos) {
		super(inventory, index, x, y);
		this.container = container;
	}

	@Override
	public boolean isItemValid(ItemStack stack) {
		return false;
	}

	@Override
	public boolean canTakeStack(EntityPlayer player) {
		return (player.capabilities.isCreativeMode || player.experienceLevel >= container.levelCost) && container.levelCost > 0 && hasStack();
	}

	@Override
	public void onPickupFromSlot(EntityPlayer player, ItemStack stack) {
		if (!player.capabilities.isCreativeMode) {
			player.addExperienceLevel(-container.levelCost);
		}
		container.repairSlot.setInventorySlotContents(0, null);
		ItemStack material = container.repairSlot.getStackInSlot(1);
		if (container.materialsUsed > 0 && material != null && material.stackSize > container.materialsUsed) {
			material.stackSize -= container.materialsUsed;
			container.repairSlot.setInventorySlotContents(1, material);
		} else {
			container.repairSlot.setInventorySlotContents(1, null);
		}
		container.levelCost = 0;
	}
}
