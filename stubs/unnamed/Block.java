// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Block {
	private static final List<Block> REGISTRY = new ArrayList<Block>();
	public static final StateIds STATE_IDS = new StateIds();

	protected final Material material;
	protected float hardness;
	private String name;
	private final BlockState defaultState;

	public Block(String name, Material material, float hardness) {
		this.name = name;
		this.material = material;
		this.hardness = hardness;
		this.defaultState = new BlockState(this);
		REGISTRY.add(this);
	}

	public Material getMaterial() { return material; }
	public BlockState getDefaultState() { return defaultState; }
	public String getName() { return name; }

	public static int getIdFromBlock(Block block) { return REGISTRY.indexOf(block); }

	public static Block getBlockById(int id) {
		return id >= 0 && id < REGISTRY.size() ? REGISTRY.get(id) : null;
	}

	public static int getStateId(BlockState state) { return STATE_IDS.getId(state); }

	public static boolean isEqualTo(Block a, Block b) {
		return a == b;
	}

	public static String describe(Block block) {
		return block == null ? null : block.getName();
	}

	/** Metadata: the state's last integer (or facing) property, 0 when it has none. */
	public int getMetaFromState(BlockState state) {
		// The real game's blocks throw IllegalArgumentException here when the state has any
		// property and give 0 otherwise; this stub returns the last integer or facing value.
		int meta = 0;
		for (Object value : state.getProperties().values()) {
			meta = value instanceof Facing ? ((Facing) value).getIndex() : value instanceof Integer ? (Integer) value : meta;
		}
		return meta;
	}

	public boolean canPlaceBlockAt(World world, BlockPos pos) {
		return world.getBlockState(pos).getBlock().getMaterial().isReplaceable();
	}

	/** Share of the block broken per tick: the held item's speed / hardness / 30 (0 for unbreakable blocks). */
	public float getPlayerRelativeBlockHardness(EntityPlayer player, World world, BlockPos pos) {
		// The real game divides by 100 instead of 30 when the player cannot harvest the block, and
		// has no 1.0 case for hardness 0.
		if (hardness < 0.0F) return 0.0F;
		ItemStack held = player.getHeldItem();
		float speed = held == null ? 1.0F : held.getItem().getSpeedMultiplier(held, this);
		return hardness == 0.0F ? 1.0F : speed / hardness / 30.0F;
	}

	public AxisAlignedBB getCollisionBoundingBox(World world, BlockPos pos, BlockState state) {
		return material.isSolid() ? new AxisAlignedBB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1) : null;
	}

	public void onBlockClicked(World world, BlockPos pos, EntityPlayer player) {
	}

	public void onBlockHarvested(World world, BlockPos pos, BlockState state, EntityPlayer player) {
	}

	public void onBlockDestroyedByPlayer(World world, BlockPos pos, BlockState state) {
	}

	public boolean onBlockActivated(World world, BlockPos pos, BlockState state, EntityPlayer player, Facing side, float hitX, float hitY, float hitZ) {
		return false;
	}

	/** Drops the block as an item. */
	public void harvestBlock(World world, EntityPlayer player, BlockPos pos, BlockState state, BlockEntity blockEntity) {
		world.spawnEntity(new ItemEntity(world, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(this)));
	}

	/** Numbers the block states in the order they are first asked for. */
	public static class StateIds {
		private final List<BlockState> states = new ArrayList<BlockState>();

		public int getId(BlockState state) {
			int id = states.indexOf(state);
			if (id < 0) {
				states.add(state);
				id = states.size() - 1;
			}
			return id;
		}

		public BlockState getByValue(int id) {
			return id >= 0 && id < states.size() ? states.get(id) : null;
		}
	}
}
