// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Item {
	private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<>();
	private static int nextId = 400;
	/** Every item gets the next free id (armour gets 298..317 from Items). */
	int itemId = nextId++;
	protected int maxStackSize = 64;
	private int maxDamage;
	private boolean hasSubtypes;
	private Item containerItem;
	private String name = "";

	public static Item getItemFromBlock(Block block) {
		return block == null ? null : BLOCK_ITEMS.computeIfAbsent(block, ItemBlock::new);
	}

	public static int getIdFromItem(Item item) {
		return item == null ? 0 : item.itemId;
	}

	public Item setName(String name) {
		this.name = name;
		return this;
	}

	public String getName() {
		return name;
	}

	public Item setMaxStackSize(int size) {
		this.maxStackSize = size;
		return this;
	}

	public int getItemStackLimit() {
		return maxStackSize;
	}

	/** How many ticks a right click keeps the item in use (eating, drinking, drawing a bow); 0 for an item used at once. */
	public int getMaxItemUseDuration() {
		return 0;
	}

	public Item setMaxDamage(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public boolean isDamageable() {
		return maxDamage > 0 && !hasSubtypes;
	}

	public Item setHasSubtypes(boolean hasSubtypes) {
		this.hasSubtypes = hasSubtypes;
		return this;
	}

	public boolean getHasSubtypes() {
		return hasSubtypes;
	}

	public Item setContainerItem(Item containerItem) {
		this.containerItem = containerItem;
		return this;
	}

	public boolean hasContainerItem() {
		return containerItem != null;
	}

	public Item getContainerItem() {
		return containerItem;
	}

	/** Whether material mends toRepair on the anvil. */
	public boolean isRepairable(ItemStack toRepair, ItemStack material) {
		return false;
	}

	public void onCreated(ItemStack stack, World world, EntityPlayer player) {
	}

	public boolean hasEffect(ItemStack stack) {
		return stack.hasTagCompound() && stack.getTagCompound().hasKey("ench", 9);
	}

	public boolean isEnchantable(ItemStack stack) {
		return maxStackSize == 1 && isDamageable();
	}

	public Rarity getRarity(ItemStack stack) {
		return hasEffect(stack) ? Rarity.RARE : Rarity.COMMON;
	}

	public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
	}

	private EntityState creativeTab;

	public Item setCreativeTab(EntityState tab) {
		this.creativeTab = tab;
		return this;
	}

	/** Right click in the air; returns the stack to hold afterwards. */
	public ItemStack onRightClick(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	/** Right click on a block's face; true when the item did something. */
	public boolean onBlockInteract(ItemStack stack, EntityPlayer player, World world, BlockPos pos, Facing side, float hitX, float hitY, float hitZ) {
		return false;
	}

	/** Right click on an entity. */
	public boolean onEntityInteract(ItemStack stack, EntityPlayer player, Entity target) {
		return false;
	}

	/** The holder hit another entity with this item. */
	public boolean onAttack(ItemStack stack, Entity attacker, Entity victim) {
		return false;
	}

	/** The holder broke a block with this item. */
	public boolean onEntityHit(ItemStack stack, World world, Block block, BlockPos pos, Entity player) {
		return false;
	}

	/** Whether this item lets the holder harvest the block. */
	public boolean acceptsItem(Block block) {
		return false;
	}

	/** How much faster than by hand the item breaks the block. */
	public float getSpeedMultiplier(ItemStack stack, Block block) {
		return 1.0F;
	}
}
