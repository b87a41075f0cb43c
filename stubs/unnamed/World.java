// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Keeps the blocks by position, the block entities and the entities. */
public class World {
	public final List<Entity> loadedEntityList = new ArrayList<>();
	public final List<BlockEntity> loadedTileEntityList = new ArrayList<>();
	public final Random rand = new Random();
	public boolean isRemote;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : ItemId.AIR.getDefaultState();
	}

	public boolean setBlockState(BlockPos pos, BlockState state) {
		if (state.getBlock() instanceof EmptyBlock) {
			blocks.remove(pos);
		} else {
			blocks.put(pos, state);
		}
		return true;
	}

	/** The collision box of the block at pos in world coordinates, or null where nothing collides. */
	public AxisAlignedBB getCollisionBox(BlockPos pos) {
		BlockState state = getBlockState(pos);
		return state.getBlock().getCollisionBoundingBox(this, pos, state);
	}

	/**
	 * The collision boxes of the blocks overlapping area, as a moving entity meets them; the
	 * client sees each one first (CollisionEvent) and may take it away.
	 */
	public List<AxisAlignedBB> getCollisionBoxes(AxisAlignedBB area) {
		List<AxisAlignedBB> boxes = new ArrayList<>();
		for (int x = (int) Math.floor(area.minX); x < Math.ceil(area.maxX); x++) {
			for (int y = (int) Math.floor(area.minY) - 1; y < Math.ceil(area.maxY); y++) {
				for (int z = (int) Math.floor(area.minZ); z < Math.ceil(area.maxZ); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					AxisAlignedBB box = getCollisionBox(pos);
					if (box != null && FusionXClient.INSTANCE.eventManager != null) {
						box = FusionXClient.INSTANCE.eventManager.post(new CollisionEvent(pos, box)).getBoundingBox();
					}
					if (box != null && box.intersectsWith(area)) {
						boxes.add(box);
					}
				}
			}
		}
		return boxes;
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void setBlockEntity(BlockPos pos, BlockEntity blockEntity) {
		blockEntity.world = this;
		blockEntity.pos = pos;
		BlockEntity old = blockEntities.put(pos, blockEntity);
		loadedTileEntityList.remove(old);
		loadedTileEntityList.add(blockEntity);
	}

	public boolean spawnEntity(Entity entity) {
		entity.world = this;
		loadedEntityList.add(entity);
		return true;
	}

	// ---- world helper: block breaking and use, effects, map data ----
	public int dimension;
	/** The break stage (0..9) shown on each block being broken. */
	public final Map<BlockPos, Integer> breakStages = new HashMap<>();
	/** Sounds and particles played, as "type:data". */
	public final List<String> effects = new ArrayList<>();
	private final Map<String, Integer> dataIds = new HashMap<>();
	private final Map<String, FireworkInfo> mapData = new HashMap<>();

	public boolean setBlockState(BlockPos pos, BlockState state, int flags) {
		return setBlockState(pos, state);
	}

	public boolean isAirBlock(BlockPos pos) {
		return getBlockState(pos).getBlock().getMaterial() == Material.AIR;
	}

	/** Sets the block to air; true when there was a block. */
	public boolean removeBlock(BlockPos pos) {
		boolean had = !(getBlockState(pos).getBlock() instanceof EmptyBlock);
		setBlockState(pos, ItemId.AIR.getDefaultState());
		return had;
	}

	/** No solid block at or above pos. */
	public boolean canSeeSky(BlockPos pos) {
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
			BlockPos p = e.getKey();
			if (p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() >= pos.getY() && e.getValue().getBlock().getMaterial().isSolid()) {
				return false;
			}
		}
		return true;
	}

	/** Blocks may be changed inside the world's height. */
	public boolean canInteract(EntityPlayer player, BlockPos pos) {
		return pos.getY() >= 0 && pos.getY() < 256;
	}

	/** Puts out a fire on the given side of the block; true when there was one. */
	public boolean extinguishFire(EntityPlayer player, BlockPos pos, Facing side) {
		BlockPos firePos = pos.offset(side);
		if (getBlockState(firePos).getBlock() != ItemId.FIRE) {
			return false;
		}
		playEvent(player, 1004, firePos, 0);
		return removeBlock(firePos);
	}

	/** Shows the break stage on a block; a stage outside 0..9 clears it. */
	public void destroyBlockProgress(int breakerId, BlockPos pos, int stage) {
		if (stage >= 0 && stage < 10) {
			breakStages.put(pos, stage);
		} else {
			breakStages.remove(pos);
		}
	}

	public void playEvent(EntityPlayer player, int type, BlockPos pos, int data) {
		playAuxEffect(type, pos, data);
	}

	public void playSound(Entity entity, String sound, float volume, float pitch) {
		effects.add(sound);
	}

	public void playAuxEffect(int type, BlockPos pos, int data) {
		effects.add(type + ":" + data);
	}

	public <T extends Entity> List<T> getEntitiesWithinAABB(Class<T> type, AxisAlignedBB area) {
		List<T> found = new ArrayList<>();
		for (Entity entity : loadedEntityList) {
			if (type.isInstance(entity) && entity.boundingBox.intersectsWith(area)) {
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	/** The next free number for data saved under the key (0, 1, 2...). */
	public int getUniqueDataId(String key) {
		int id = dataIds.getOrDefault(key, -1) + 1;
		dataIds.put(key, id);
		return id;
	}

	public void setMapData(String name, FireworkInfo data) {
		mapData.put(name, data);
	}

	public FireworkInfo getMapData(String name) {
		return mapData.get(name);
	}
}
