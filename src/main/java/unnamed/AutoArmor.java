/*
 * Equips armor from the player's inventory container when enabled. Each ensureRegistered call
 * counts a tick. At most once per three ticks, with no other window open, it clicks one container
 * slot: an inventory piece for an empty armor slot, or the worn piece when isUpgrade finds a
 * better listed item.
 */
package unnamed;

public class AutoArmor extends KeyBinding {
    // Armor item ids, ordered from best to worst material
    private final int[] bootsIds = new int[] {313, 309, 317, 305, 301};
    private final int[] chestplateIds = new int[] {311, 307, 315, 303, 299};
    private final int[] helmetIds = new int[] {310, 306, 314, 302, 298};
    private final int[] leggingsIds = new int[] {312, 308, 316, 304, 300};
    /**
     * Counts calls since the last click and is reset only when a click is sent.
     */
    int tickCounter = 0;
    public AutoArmor() {
        super("AutoArmor", Category.COMBAT);
    }

    /**
     * Returns the first container slot from 9 to 44 holding the id, or -1; empty stacks are
     * skipped.
     */
    private int findSlot(int itemId) {
        for(int i = 9; i < 45; ++i) {
            ItemStack itemStack = Minecraft.player.inventoryContainer.getSlot(i).getStack();
            if (itemStack != null && Item.getIdFromItem(itemStack.getItem()) == itemId) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void ensureRegistered() {
        if(!isEnabled())return;
        tickCounter++;
        // Window id 0 is the player's own inventory container, so the module acts there but not
        // while another container is open.
        if(!(tickCounter >= 3 && (Minecraft.player.openContainer == null || Minecraft.player.openContainer.windowId == 0))){
            return;
        }
        // Each later check overwrites armorSlot, so when several pieces qualify, only the last one
        // checked is clicked this pass, with the chestplate checked last.
        boolean upgrading = false;
        int armorSlot = -1;
        if (Minecraft.player.inventory.armorInventory[0] == null) {
            for(int id : bootsIds) {
                if (findSlot(id) != -1) {
                    armorSlot = findSlot(id);
                    break;
                }
            }
        }

        // For an upgrade, the worn boots in armor container slot 8 are clicked to take them off.
        // The empty-slot branch above can then equip the better pair on a later pass.
        if (isUpgrade(0, bootsIds)) {
            armorSlot = 8;
            upgrading = true;
        }

        if (Minecraft.player.inventory.armorInventory[3] == null) {
            for(int id : helmetIds) {
                if (findSlot(id) != -1) {
                    armorSlot = findSlot(id);
                    upgrading = false;
                    break;
                }
            }
        }

        if (isUpgrade(3, helmetIds)) {
            armorSlot = 5;
            upgrading = true;
        }

        if (Minecraft.player.inventory.armorInventory[1] == null) {
            for(int id : leggingsIds) {
                if (findSlot(id) != -1) {
                    armorSlot = findSlot(id);
                    upgrading = false;
                    break;
                }
            }
        }

        if (isUpgrade(1, leggingsIds)) {
            armorSlot = 7;
            upgrading = true;
        }

        if (Minecraft.player.inventory.armorInventory[2] == null) {
            for(int id : chestplateIds) {
                if (findSlot(id) != -1) {
                    armorSlot = findSlot(id);
                    upgrading = false;
                    break;
                }
            }
        }

        if (isUpgrade(2, chestplateIds)) {
            armorSlot = 6;
            upgrading = true;
        }

        boolean hasFreeSlot = false;

        for(ItemStack stack : Minecraft.player.inventory.mainInventory) {
            if (stack == null) {
                hasFreeSlot = true;
                break;
            }
        }

        // The click drops the piece only for an upgrade when mainInventory has no null entry.
        boolean dropWorn = upgrading && !hasFreeSlot;
        if (armorSlot != -1) {
            // Click mode 4 when an upgrade is found and the inventory has no free slot, else mode 1
            Minecraft.playerController.windowClick(0, armorSlot, 0, dropWorn ? 4 : 1, Minecraft.player);
            tickCounter = 0;
        }
    }

    /**
     * Here armorSlot indexes armorInventory, from 0 for boots to 3 for helmet, not a container
     * slot.
     */
    public boolean isUpgrade(int armorSlot, int[] armorList) {
        if (Minecraft.player.inventory.armorInventory[armorSlot] != null) {
            int position = 0;
            int position2 = 0;
            int wornIndex = -1;
            int bestIndex = -1;

            // Lower position means better material. If the worn id is not listed, wornIndex stays -1,
            // so no upgrade is ever found.
            for(int id : armorList) {
                if (Item.getIdFromItem(Minecraft.player.inventory.armorInventory[armorSlot].getItem()) == id) {
                    wornIndex = position;
                    break;
                }

                ++position;
            }

            // Example: worn item at position 2 and an inventory match at position 0 gives
            // bestIndex 0, which is below 2, so true. An equal or worse position gives false.
            for(int id : armorList) {
                if (findSlot(id) != -1) {
                    bestIndex = position2;
                    break;
                }

                ++position2;
            }

            if (bestIndex > -1) {
                if (bestIndex < wornIndex) {
                    return true;
                }

                return false;
            }
        }

        return false;
    }
}
