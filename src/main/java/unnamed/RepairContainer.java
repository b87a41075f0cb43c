/*
 * Backs an anvil-style screen with two input slots, one output slot, and the player's 27 main and
 * 9 hotbar slots. Whenever an input slot changes, and whenever a new name is set, the output stack
 * and levelCost are recomputed from the two inputs and the stored name. levelCost reaches
 * listeners as progress bar 0 and is written back through updateProgressBar. When the screen
 * closes on the non-remote side, any input items are dropped back to the player.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RepairContainer extends SlotContainer {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Here comes out item you merged and/or renamed.
     */
    private Inventory resultInventory;
    /**
     * The 2 slots where you put your items in order to repair or rename
     * them.
     */
    Inventory repairSlot;
    private World world;
    private BlockPos position;
    /**
     * Zero when there is no output; otherwise the prior repair costs of both inputs plus this
     * operation's cost.
     */
    public int levelCost;
    /**
     * Number of material items a unit repair consumes; reset to 0 on every recompute and set only
     * in the unit-repair branch.
     */
    int materialsUsed;
    /**
     * A null or blank name means any custom name is removed rather than set.
     */
    private String itemName;
    private final EntityPlayer player;
    private static final String CLASS_TAG = "CL_00001732";

    public RepairContainer(PlayerInventory playerInventory, World worldIn, final EntityPlayer playerIn) {
        this(playerInventory, worldIn, BlockPos.ORIGIN, playerIn);
    }

    public RepairContainer(PlayerInventory playerInventory, World worldIn, BlockPos pos, EntityPlayer playerIn) {
        this.resultInventory = new ResultInventory();
        this.repairSlot = new RepairSlot(this, "Repair", true, 2);
        this.position = pos;
        this.world = worldIn;
        this.player = playerIn;
        // Slot order fixes the indices getSlotStack depends on: 0 and 1 are inputs, 2 is the
        // output, 3 to 29 hold the player's main inventory and 30 to 38 the hotbar.
        this.addSlot(new InventorySlot(this.repairSlot, 0, 27, 47));
        this.addSlot(new InventorySlot(this.repairSlot, 1, 76, 47));
        this.addSlot(new OutputSlot(this, this.resultInventory, 2, 134, 47, worldIn, pos));
        int i;

        for (i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // For example, i=1 and j=2 map player index 20 to screen position (44, 102).
                this.addSlot(new InventorySlot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for (i = 0; i < 9; ++i) {
            this.addSlot(new InventorySlot(playerInventory, i, 8 + i * 18, 142));
        }
    }

    /**
     * Called when an inventory of this container changes.
     */
    @Override
    public void onInventoryChanged(Inventory inv) {
        super.onInventoryChanged(inv);

        // Only changes to the input slots trigger a recompute, so writing the output does not
        // recurse back here.
        if (inv == this.repairSlot) {
            this.updateRepairOutput();
        }
    }

    /**
     * called when the items to repair or to rename are modified
     */
    public void updateRepairOutput() {
        ItemStack input = this.repairSlot.getStackInSlot(0);
        this.levelCost = 1;
        int cost = 0;
        int baseCost = 0;
        int renameCost = 0;

        if (input == null) {
            this.resultInventory.setInventorySlotContents(0, null);
            this.levelCost = 0;
        } else {
            ItemStack result = input.copy();
            final ItemStack material = this.repairSlot.getStackInSlot(1);
            final Map enchantments = EnchantmentHelper.getEnchantments(result);
            // baseCost is always 0 here, so this is just the two inputs' accumulated repair costs.
            int totalRepairCost = baseCost + input.getRepairCost() + (material == null ? 0 : material.getRepairCost());
            this.materialsUsed = 0;

            if (material != null) {
                boolean isEnchantedBook = material.getItem() == Items.ENCHANTED_BOOK && Items.ENCHANTED_BOOK.getStoredEnchantments(material).size() > 0;

                // There are three outcomes: a repairable item plus its material does a unit
                // repair, the same item or an enchanted book merges, and anything else clears the
                // output.
                if (!result.isDamageable() || !result.getItem().isRepairable(input, material)) {
                    if (!isEnchantedBook && (result.getItem() != material.getItem() || !result.isDamageable())) {
                        this.resultInventory.setInventorySlotContents(0, null);
                        this.levelCost = 0;
                        return;
                    }

                    // combine the durability of both items plus a bonus
                    if (result.isDamageable() && !isEnchantedBook) {
                        // Each side's remaining durability is summed with a 12% bonus; with max
                        // 100, input damage 60 and material damage 70, this gives 40+30+12=82 and
                        // a new damage of 18.
                        int durability = input.getMaxDamage() - input.getItemDamage() + (material.getMaxDamage() - material.getItemDamage() + result.getMaxDamage() * 12 / 100);
                        int newDamage = result.getMaxDamage() - durability;

                        if (newDamage < 0) {
                            newDamage = 0;
                        }

                        if (newDamage < result.getMetadata()) {
                            result.setItemDamage(newDamage);
                            // Durability counts toward the cost only when it lowers the value
                            // tested above.
                            cost += 2;
                        }
                    }

                    final Map materialEnchantments = EnchantmentHelper.getEnchantments(material);

                    for (Integer key : (Set<Integer>) materialEnchantments.keySet()) {
                        int enchantmentId = key;
                        EnchantmentIndex enchantment = EnchantmentIndex.getEnchantmentById(enchantmentId);

                        if (enchantment != null) {
                            // Equal levels rise by one, otherwise the higher level wins: 2 and 2
                            // give 3, 1 and 3 give 3. The enchantment's max level caps the result
                            // further down.
                            int currentLevel = enchantments.containsKey(Integer.valueOf(enchantmentId)) ? ((Integer) enchantments.get(Integer.valueOf(enchantmentId))).intValue() : 0;
                            int materialLevel = (Integer) materialEnchantments.get(enchantmentId);
                            int newLevel;

                            if (currentLevel == materialLevel) {
                                materialLevel++;
                                newLevel = materialLevel;
                            } else {
                                newLevel = Math.max(materialLevel, currentLevel);
                            }

                            int level = newLevel;
                            boolean canApply = enchantment.canApply(input);

                            // Creative players, and books as the target, skip the applicability
                            // check, but conflicts found in the loop below can still block the
                            // enchantment.
                            if (this.player.capabilities.isCreativeMode || input.getItem() == Items.ENCHANTED_BOOK) {
                                canApply = true;
                            }

                            // Every enchantment already on the result is checked against the
                            // incoming one. Each conflict blocks the merge and adds 1 to the cost,
                            // even though nothing is applied.
                            Iterator iterator = enchantments.keySet().iterator();

                            while (true) {
                                if (!iterator.hasNext()) {
                                    if (canApply) {
                                        if (level > enchantment.getMaxLevel()) {
                                            level = enchantment.getMaxLevel();
                                        }

                                        enchantments.put(enchantmentId, level);
                                        int weightCost = 0;

                                        // Rarer enchantments cost more per level: weight 1 costs
                                        // 8, 2 costs 4, 5 costs 2, 10 costs 1, and any other
                                        // weight costs 0.
                                        switch (enchantment.getWeight()) {
                                            case 1:
                                                weightCost = 8;
                                                break;

                                            case 2:
                                                weightCost = 4;
                                                break;

                                            case 5:
                                                weightCost = 2;
                                                break;

                                            case 10:
                                                weightCost = 1;
                                                break;

                                            default:
                                                break;
                                        }

                                        if (isEnchantedBook) {
                                            // Books halve the rate with a floor of 1, so weight 2
                                            // at level 3 costs 2*3=6 and weight 10 still costs 1.
                                            weightCost = Math.max(1, weightCost / 2);
                                        }

                                        cost += weightCost * level;
                                    }

                                    break;
                                }

                                int otherId = (Integer) iterator.next();

                                if (otherId != enchantmentId && !enchantment.canApplyTogether(EnchantmentIndex.getEnchantmentById(otherId))) {
                                    canApply = false;
                                    cost++;
                                }
                            }
                        }
                    }
                } else {
                    // Each material item restores at most a quarter of max durability. With max
                    // 100, damage 60 and a stack of 5, repairs of 25, 25 and 10 use 3 items and
                    // cost 3.
                    int repairAmount = Math.min(result.getItemDamage(), result.getMaxDamage() / 4);

                    // An item that is undamaged, or whose max damage is below 4, has nothing to
                    // repair, so the output is cleared.
                    if (repairAmount <= 0) {
                        this.resultInventory.setInventorySlotContents(0, null);
                        this.levelCost = 0;
                        return;
                    }

                    int count = 0;

                    for (; repairAmount > 0 && count < material.stackSize; repairAmount = Math.min(result.getItemDamage(), result.getMaxDamage() / 4), count++) {
                        result.setItemDamage(result.getItemDamage() - repairAmount);
                        cost++;
                    }

                    this.materialsUsed = count;
                }
            }

            // Clearing an existing custom name and setting a different one each add 1 to the cost;
            // repeating the current display name is free.
            if (StringUtils.isBlank(this.itemName)) {
                if (input.hasDisplayName()) {
                    renameCost = 1;
                    cost += renameCost;
                    result.clearCustomName();
                }
            } else if (!this.itemName.equals(input.getDisplayName())) {
                renameCost = 1;
                cost += renameCost;
                result.setDisplayName(this.itemName);
            }

            this.levelCost = totalRepairCost + cost;

            // A cost of 0 means nothing changed, so there is no output, although levelCost keeps
            // the inherited repair cost.
            if (cost <= 0) {
                result = null;
            }

            // A rename with no other change is capped at 39, just under the limit below, so
            // renaming never becomes impossible.
            if (renameCost == cost && renameCost > 0 && this.levelCost >= 40) {
                this.levelCost = 39;
            }

            // At 40 or more, only creative players get an output.
            if (this.levelCost >= 40 && !this.player.capabilities.isCreativeMode) {
                result = null;
            }

            if (result != null) {
                int repairCost = result.getRepairCost();

                // The new repair cost doubles the larger prior value and adds 1 (0→1, 1→3, 3→7),
                // so every later operation on the item costs more.
                if (material != null && repairCost < material.getRepairCost()) {
                    repairCost = material.getRepairCost();
                }

                result.setRepairCost(repairCost * 2 + 1);
                // Writes the merged enchantment map, including any new levels, onto the output
                // copy.
                EnchantmentHelper.setEnchantments(enchantments, result);
            }

            this.resultInventory.setInventorySlotContents(0, result);
            this.detectAndSendChanges();
        }
    }

    @Override
    public void addListener(ContainerListener listener) {
        super.addListener(listener);
        // A newly added listener receives the current cost at once, under the same id 0 that
        // updateProgressBar accepts.
        listener.sendProgressBarUpdate(this, 0, this.levelCost);
    }

    @Override
    public void updateProgressBar(int progress, int value) {
        if (progress == 0) {
            this.levelCost = value;
        }
    }

    /**
     * Called when the container is closed.
     */
    @Override
    public void onContainerClosed(EntityPlayer playerIn) {
        super.onContainerClosed(playerIn);
        // Only the inputs are returned to the player; the output slot is not emptied here.
        if (!this.world.isRemote) {
            for (int i = 0; i < this.repairSlot.getSizeInventory(); ++i) {
                final ItemStack stack = this.repairSlot.removeStackFromSlot(i);

                if (stack != null) {
                    playerIn.dropItem(stack, false);
                }
            }
        }
    }

    /**
     * Determines whether supplied player can use this container
     */
    @Override
    public boolean canUse(EntityPlayer playerIn) {
        // The block at the stored position must still be an anvil, and the player must be within 8
        // blocks of its center (64 is 8 squared).
        return this.world.getBlockState(this.position).getBlock() != ItemId.anvil ? false : playerIn.getDistanceSq(this.position.getX() + 0.5, this.position.getY() + 0.5, this.position.getZ() + 0.5) <= 64.0D;
    }

    /**
     * Take a stack from the specified inventory slot.
     */
    @Override
    public ItemStack getSlotStack(EntityPlayer playerIn, int index) {
        ItemStack result = null;
        // Shift-click transfer works by slot index: the output goes to the player slots, filled
        // from the end; a player slot goes to the two inputs; an input goes back to the player
        // slots.
        final InventorySlot slot = (InventorySlot) this.slots.get(index);
        int playerSlotsStart = 3;
        int playerSlotsEnd = 39;

        if (slot != null && slot.hasStack()) {
            final ItemStack stack = slot.getStack();
            result = stack.copy();

            // The output is handled separately because slot.mergeStacks is given both the moved
            // stack and the copy taken before the move.
            if (index == 2) {
                if (!this.mergeStack(stack, playerSlotsStart, playerSlotsEnd, true)) {
                    return null;
                }

                slot.mergeStacks(stack, result);
            } else if (index != 0 && index != 1) {
                if (index >= playerSlotsStart && index < playerSlotsEnd && !this.mergeStack(stack, 0, 2, false)) {
                    return null;
                }
            } else if (!this.mergeStack(stack, playerSlotsStart, playerSlotsEnd, false)) {
                return null;
            }

            // An emptied source slot is cleared; otherwise it is only flagged as changed.
            if (stack.stackSize == 0) {
                slot.putStack(null);
            } else {
                slot.onSlotChanged();
            }

            // If nothing moved, returning null signals that no transfer happened.
            if (stack.stackSize == result.stackSize) {
                return null;
            }

            slot.onPickupFromSlot(playerIn, stack);
        }

        return result;
    }

    public void setItemName(String newName) {
        this.itemName = newName;

        // The shown output is renamed at once, and the recompute that follows rebuilds it with the
        // full cost.
        if (this.getSlot(2).hasStack()) {
            final ItemStack stack = this.getSlot(2).getStack();

            if (StringUtils.isBlank(newName)) {
                stack.clearCustomName();
            } else {
                stack.setDisplayName(this.itemName);
            }
        }

        this.updateRepairOutput();
    }
}
