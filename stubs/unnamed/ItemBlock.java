// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The item form of a block. */
public class ItemBlock extends Item {
	protected final Block block;

	public ItemBlock(Block block) {
		this.block = block;
		setName(block.getName());
	}

	public Block getBlock() {
		return block;
	}

	public Material getMaterial() {
		return block.getMaterial();
	}

	// ---- world helper: members the block items call ----
	protected int mode;
	protected boolean enabled;

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getBaseName() {
		return getName();
	}

	public String getStatKey(ItemStack stack) {
		return getBaseName();
	}

	/** The placement flags for the item's metadata, unchanged by default. */
	public int adjustFlags(int flags) {
		return flags;
	}

	public int getDamageFromStack(ItemStack stack, int damage) {
		return damage;
	}

	/** Whether the stack carries saved block-entity data that goes to the block entity at pos. */
	public static boolean isStackAccepted(World world, BlockPos pos, ItemStack stack) {
		return stack.hasTagCompound() && stack.getTagCompound().hasKey("BlockEntityTag", 10) && world.getBlockEntity(pos) != null;
	}
}
