/*
 * Gives a book item a permanent glow and keeps its enchantments in a tag list under the stack's
 * "StoredEnchantments" key, where each entry holds a short "id" and a short "lvl".
 * getStoredEnchantments reads that list, and the rarity, the tooltip and addStoredEnchantment all
 * work from it. createEnchantedBook and loadEnchantments build books through addStoredEnchantment,
 * while createRandomBook leaves the enchanting to EnchantmentHelper.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class EnchantedBookItem extends Item {
    private static final String CLASS_ID = "CL_00000025";
    @Override
    public boolean hasEffect(ItemStack stack) {
        return true;
    }

    @Override
    public boolean isEnchantable(ItemStack stack) {
        return false;
    }

    @Override
    public Rarity getRarity(ItemStack stack) {
        // Uncommon as soon as at least one enchantment is stored; otherwise the inherited rarity
        // applies.
        return getStoredEnchantments(stack).size() > 0?Rarity.UNCOMMON:super.getRarity(stack);
    }

    public NbtList getStoredEnchantments(ItemStack stack) {
        MapData tag = stack.getTagCompound();
        // With no tag, or no entry of the checked type, a fresh empty list comes back that is not
        // attached to the stack, so any change to it is lost unless it is written back.
        return tag != null && tag.hasKey("StoredEnchantments", 9) ? (NbtList)tag.getTag("StoredEnchantments") : new NbtList();
    }

    @Override
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        super.addInformation(stack, player, list, advanced);
        NbtList enchants = getStoredEnchantments(stack);
        if(enchants != null) {
            for(int i = 0; i < enchants.size(); i++) {
                short id = enchants.getCompoundAt(i).getShort("id");
                short lvl = enchants.getCompoundAt(i).getShort("lvl");
                // Ids with no registered enchantment are skipped.
                if(EnchantmentIndex.getEnchantmentById(id) != null) {
                    list.add(EnchantmentIndex.getEnchantmentById(id).createData(lvl));
                }
            }
        }
    }

    public void addStoredEnchantment(ItemStack stack, EnchantmentData data) {
        NbtList enchants = this.getStoredEnchantments(stack);
        boolean isNew = true;

        for(int i = 0; i < enchants.size(); ++i) {
            MapData entry = enchants.getCompoundAt(i);
            // Only the first entry with a matching id is merged, and it keeps the higher level.
            // For example, a stored lvl 2 becomes 3 when level 3 is added, but stays 2 when level
            // 1 is added.
            if(entry.getShort("id") == data.enchantment.effectId) {
                if(entry.getShort("lvl") < data.level) {
                    entry.setShort("lvl", (short)data.level);
                }

                isNew = false;
                break;
            }
        }

        if(isNew) {
            MapData entry = new MapData();
            entry.setShort("id", (short)data.enchantment.effectId);
            entry.setShort("lvl", (short)data.level);
            enchants.appendTag(entry);
        }

        // The stack may carry no tag yet, so one is created before the list is stored.
        if(!stack.hasTagCompound()) {
            stack.setTagCompound(new MapData());
        }

        // The list is written back because it may be the detached empty list from
        // getStoredEnchantments.
        stack.getTagCompound().setTag("StoredEnchantments", enchants);
    }

    public ItemStack createEnchantedBook(EnchantmentData data) {
        ItemStack stack = new ItemStack(this);
        this.addStoredEnchantment(stack, data);
        return stack;
    }

    public void loadEnchantments(EnchantmentIndex index, List list) {
        for(int i = index.getMinId(); i <= index.getMaxLevel(); ++i) {
            list.add(this.createEnchantedBook(new EnchantmentData(index, i)));
        }

    }

    public WeightedBook createRandomBook(Random random) {
        return this.createRandomBook(random, 1, 1, 1);
    }

    public WeightedBook createRandomBook(Random random, int minLevel, int maxLevel, int weight) {
        ItemStack stack = new ItemStack(Items.ENCHANTED_BOOK, 1, 0);
        // The stack is enchanted at a fixed strength of 30. The level bounds and weight only pass
        // through to the WeightedBook.
        EnchantmentHelper.addRandomEnchantment(random, stack, 30);
        return new WeightedBook(stack, minLevel, maxLevel, weight);
    }

    /** The generation of a written book: 0 for the original, one more for each copy of a copy. */
    public static int getGeneration(ItemStack stack) {
        return stack.hasTagCompound() ? stack.getTagCompound().getInteger("generation") : 0;
    }
}
