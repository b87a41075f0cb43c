package unnamed;

public class InventoryCleaner extends KeyBinding {

    /**
     * Index of the container slot examined next, moving from 9 up to 44 with one slot per scanning
     * tick, then reset to 9.
     */
    private int slot;
    /**
     * Damage score of the held stack; a candidate stack is taken only if its own score is no
     * greater than this.
     */
    private double heldDamage;
    /**
     * Set between picking a stack up and dropping it; while it is true, onTick does no scanning
     * and the slot index stays put.
     */
    private boolean cleaning;
    /**
     * Reset on each pick-up; the drop waits until hasElapsed(55L) reports true, so pick-up and
     * drop land on different ticks.
     */
    Stopwatch dropTimer = new Stopwatch();

    public InventoryCleaner() {
        super("InventoryCleaner", Category.PLAYER);
    }

    @Override
    public void unregister() {
        super.unregister();
    }

    @Override
    public void register() {
        // Each activation starts the scan again from slot 9 instead of resuming where the last one
        // stopped.
        slot = 9;
        heldDamage = getDamage(Minecraft.player.getHeldItem());
        super.register();
    }

    @EventHandler
    public void onTick(PreMotionEvent event) {
        // One slot is checked per tick; start over once the last slot is passed
        if (slot >= 45 && !cleaning) {
            slot = 9;
            return;
        }

        // A pending pick-up takes priority, and the early return keeps a new stack from being
        // grabbed before the previous one is dropped.
        if (cleaning) {
            if (dropTimer.hasElapsed(55L)) {
                // Click outside the window to drop the stack picked up before
                Minecraft.playerController.windowClick(0, -999, 0, 0, Minecraft.player);
                // Sent right after the drop click, carrying the window id of whatever container is
                // currently open.
                NetworkHandler.sendPacket(new ClickPacket(Minecraft.player.openContainer.windowId));
                Minecraft.playerController.updateController();
                // Clearing the flag lets the next tick resume at the slot after the dropped one,
                // because the index was already advanced on the pick-up tick.
                cleaning = false;
            }
            return;
        }

        // Refreshed on every scanning tick, so switching the held item changes the threshold at
        // once.
        heldDamage = getDamage(Minecraft.player.getHeldItem());

        ItemStack stack = Minecraft.player.inventoryContainer.getSlot(slot)
                .getStack();
        // A stack qualifies when it is trash, scores no higher than the held item, is not the held
        // stack itself (a reference comparison) and is not essential. For example, a held tool
        // with sharpness 1 and attack damage 4 scores 5, so a tool scoring 3 passes that test.
        if ((isTrash(stack) && (getDamage(stack) <= heldDamage && stack != Minecraft.player.getHeldItem())) && !isEssential(stack)) {
            // Only the pick-up happens here; the matching drop click comes on a later tick once
            // the timer allows it.
            Minecraft.playerController.windowClick(0, slot, 0, 0, Minecraft.player);
            dropTimer.reset();
            cleaning = true;
        }
        // Advanced whether or not anything was picked up, so every slot is visited once per pass.
        slot++;
    }

    /**
     * Returns false for null. Otherwise it matches by case-sensitive substring on the item name,
     * so any name containing "exp" or "map" counts, and it also accepts block, armor, food, tool
     * and bow items, plus potions that hasBadEffect flags.
     */
    public static boolean isTrash(ItemStack stack) {
        if ((stack != null) && ((stack.getItem()
                .getName().contains("tnt")) || (stack.getItem()
                .getName().contains("stick")) || (stack.getItem()
                .getName().contains("egg")) || (stack.getItem()
                .getName().contains("string")) || (stack.getItem()
                .getName().contains("flint")) || (stack.getItem()
                .getName().contains("feather")) || (stack.getItem()
                .getName().contains("map")) || (stack.getItem()
                .getName().contains("bucket")) || (stack.getItem()
                .getName().contains("snowball")) || (stack.getItem()
                .getName().contains("dye")) || (stack.getItem()
                .getName().contains("web")) || (stack.getItem()
                .getName().contains("gold_ingot")) || (stack.getItem()
                .getName().contains("arrow")) || (stack.getItem()
                .getName().contains("leather")) || (stack.getItem()
                .getName().contains("wheat")) || (stack.getItem()
                .getName().contains("slime")) || (stack.getItem()
                .getName().contains("redstone")) || (stack.getItem()
                .getName().contains("seed")) || (stack.getItem()
                .getName().contains("fish")) || (stack.getItem()
                .getName().contains("sapling")) || (stack.getItem()
                .getName().contains("flower")) || (stack.getItem()
                .getName().contains("gunpowder")) || (stack.getItem()
                .getName().contains("enchant")) || (stack.getItem()
                .getName().contains("exp")) || (stack.getItem() instanceof ItemBlock) || (stack.getItem() instanceof ItemArmor) || (stack.getItem() instanceof ItemFood) || (stack.getItem() instanceof ItemTool) || (stack.getItem() instanceof ItemBow)
                || ((stack.getItem()
                .getName().contains("potion") && hasBadEffect(stack))))) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same case-sensitive substring test. Here "TNT" is uppercase, so it matches
     * different names than the lowercase "tnt" in isTrash.
     */
    public static boolean isEssential(ItemStack stack) {
        if ((stack != null) && ((stack.getItem()
                .getName().contains("TNT")) || (stack.getItem()
                .getName().contains("stick")) || (stack.getItem()
                .getName().contains("egg")) || (stack.getItem()
                .getName().contains("string")) || (stack.getItem()
                .getName().contains("flint")) || (stack.getItem()
                .getName().contains("compass")) || (stack.getItem()
                .getName().contains("feather")) || (stack.getItem()
                .getName().contains("map")) || (stack.getItem()
                .getName().contains("bucket")) || (stack.getItem()
                .getName().contains("chest")) || (stack.getItem()
                .getName().contains("snowball")) || (stack.getItem()
                .getName().contains("dye")) || (stack.getItem()
                .getName().contains("web")) || (stack.getItem()
                .getName().contains("gold_ingot")) || (stack.getItem()
                .getName().contains("arrow")) || (stack.getItem()
                .getName().contains("leather")) || (stack.getItem()
                .getName().contains("wheat")) || (stack.getItem()
                .getName().contains("fish")) || (stack.getItem()
                .getName().contains("enchant")) || (stack.getItem()
                .getName().contains("exp")) || (stack.getItem() instanceof ItemBlock) || (stack.getItem() instanceof ItemArmor))) {
            return true;
        }
        return false;
    }

    /**
     * Returns on the first effect that has the poison, harm or slowness id, or that has a null
     * effect name; a null stack, a non-potion or an empty effect list gives false.
     */
    public static boolean hasBadEffect(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (!(stack.getItem() instanceof ItemPotion)) {
            return false;
        }
        for (PotionEffect effect : ((ItemPotion) stack.getItem()).getEffects(stack)) {
            if (effect.getPotionId() == Direction.poison.getId()) {
                return true;
            }
            if (effect.getPotionId() == Direction.harm.getId()) {
                return true;
            }
            if (effect.getEffectName() == null) {
                return true;
            }
            if (effect.getPotionId() == Direction.slowness.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null stacks and non-tools score 0; for example, a tool with sharpness 2 and attack damage 5
     * scores 7.
     */
    private static double getDamage(ItemStack stack) {
        if (stack == null) {
            return 0;
        }
        if (!(stack.getItem() instanceof ItemTool)) {
            return 0;
        }
        ItemTool item = (ItemTool) stack.getItem();
        // Enchantment level plus the item's base damage
        return EnchantmentHelper
                .getEnchantmentLevel(EnchantmentIndex.sharpness.effectId, stack)
                + item.getAttackDamage();
    }
}
