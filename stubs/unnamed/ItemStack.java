// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/**
 * Keeps an item, a count, a damage value read also as metadata and an optional tag, which split
 * and copy duplicate.
 */
public class ItemStack {
	public int stackSize;
	private Item item;
	private int itemDamage;
	private MapData stackTagCompound;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.stackSize = size;
		this.itemDamage = damage;
	}

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int size) {
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage) {
		this(Item.getItemFromBlock(block), size, damage);
	}

	public Item getItem() {
		return item;
	}

	public int getItemDamage() {
		return itemDamage;
	}

	// The variant of a stack is kept in its damage value.
	public int getMetadata() {
		return itemDamage;
	}

	public void setItemDamage(int damage) {
		this.itemDamage = damage < 0 ? 0 : damage;
	}

	public int getMaxDamage() {
		return item.getMaxDamage();
	}

	public boolean isDamageable() {
		return item.isDamageable();
	}

	public boolean getHasSubtypes() {
		return item.getHasSubtypes();
	}

	public int getMaxStackSize() {
		return item.getItemStackLimit();
	}

	public boolean isStackable() {
		return getMaxStackSize() > 1 && (!isDamageable() || itemDamage == 0);
	}

	public ItemStack splitStack(int amount) {
		ItemStack split = new ItemStack(item, amount, itemDamage);
		if (stackTagCompound != null) {
			split.stackTagCompound = stackTagCompound.copy();
		}
		stackSize -= amount;
		return split;
	}

	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, stackSize, itemDamage);
		if (stackTagCompound != null) {
			copy.stackTagCompound = stackTagCompound.copy();
		}
		return copy;
	}

	/** Same item and same damage value. */
	public boolean isItemValid(ItemStack other) {
		return other != null && item == other.item && itemDamage == other.itemDamage;
	}

	/** Same tags (both missing counts as the same). */
	public static boolean areItemsEqual(ItemStack a, ItemStack b) {
		if (a == null && b == null) return true;
		if (a == null || b == null) return false;
		return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound);
	}

	public static boolean areItemStacksEqual(ItemStack a, ItemStack b) {
		if (a == null && b == null) return true;
		if (a == null || b == null) return false;
		return a.stackSize == b.stackSize && a.isItemValid(b) && areItemsEqual(a, b);
	}

	public boolean hasTagCompound() {
		return stackTagCompound != null;
	}

	public MapData getTagCompound() {
		return stackTagCompound;
	}

	public void setTagCompound(MapData tag) {
		this.stackTagCompound = tag;
	}

	private MapData getOrCreateTag() {
		if (stackTagCompound == null) {
			stackTagCompound = new MapData();
		}
		return stackTagCompound;
	}

	public String getDisplayName() {
		if (hasDisplayName()) {
			return stackTagCompound.getCompoundTag("display").getString("Name");
		}
		return item.getName();
	}

	public boolean hasDisplayName() {
		return stackTagCompound != null && stackTagCompound.hasKey("display", 10) && stackTagCompound.getCompoundTag("display").hasKey("Name", 8);
	}

	public void setDisplayName(String name) {
		MapData display = getOrCreateTag().getCompoundTag("display");
		display.setString("Name", name);
		stackTagCompound.setTag("display", display);
	}

	public void clearCustomName() {
		if (hasDisplayName()) {
			// Only the name goes: unlike the game, an emptied display tag and stack tag remain, so
			// areItemsEqual no longer matches an untagged stack.
			stackTagCompound.getCompoundTag("display").removeTag("Name");
		}
	}

	public int getRepairCost() {
		return stackTagCompound != null && stackTagCompound.hasKey("RepairCost", 3) ? stackTagCompound.getInteger("RepairCost") : 0;
	}

	public void setRepairCost(int cost) {
		getOrCreateTag().putInt("RepairCost", cost);
	}

	public void onCrafting(World world, EntityPlayer player, int amount) {
		// The amount is ignored and no crafting statistic is added, unlike the game.
		item.onCreated(this, world, player);
	}

	public String getUnlocalizedName() {
		return item.getName();
	}

	public int getMaxItemUseDuration() {
		return item.getMaxItemUseDuration();
	}

	public ItemStack onItemRightClick(World world, EntityPlayer player) {
		return getItem().onRightClick(this, world, player);
	}

	public boolean onItemUse(EntityPlayer player, World world, BlockPos pos, Facing side, float hitX, float hitY, float hitZ) {
		return getItem().onBlockInteract(this, player, world, pos, side, hitX, hitY, hitZ);
	}

	public void onBlockDestroyed(World world, Block block, BlockPos pos, EntityPlayer player) {
		getItem().onEntityHit(this, world, block, pos, player);
	}

	public boolean canHarvestBlock(Block block) {
		return getItem().acceptsItem(block);
	}

	/** Wears the item; past its maximum damage one item of the stack breaks. */
	public void damageItem(int amount, Entity entity) {
		// The entity is ignored here: unlike the game, creative players still wear the item and
		// Unbreaking never spares it.
		if (!isDamageable()) return;
		setItemDamage(getItemDamage() + amount);
		if (getItemDamage() > getMaxDamage()) {
			stackSize--;
			setItemDamage(0);
		}
	}
}
