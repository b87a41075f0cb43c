/*
 * Tracks one player's block breaking tick by tick and applies game-type rules to breaking blocks,
 * using items and activating blocks. tryHarvestBlock starts a break or breaks the block at once.
 * updateBlockDamage advances a tick counter and sends crack stages to the world.
 * abortBlockDestroy, on release, either finishes the break, hands it to a delayed break that keeps
 * running, or does nothing. destroyBlock does the removal, tool wear and drops. The constructor
 * leaves player unset, so it must be assigned before setGameType or any breaking method runs.
 */
package unnamed;

public class PlayerInteractionManager
{
	public World world;
	public EntityPlayer player;
	/**
	 * Stays NOT_SET until setGameType or initGameType assigns it.
	 */
	private GameType gameType = GameType.NOT_SET;
	private boolean isDestroying;
	private int destroyStartTick;
	private BlockPos destroyPos;
	/**
	 * Only updateBlockDamage increments this. The start ticks are snapshots of it, so elapsed
	 * ticks are currentTick minus a start tick.
	 */
	private int currentTick;
	private boolean delayedDestroying;
	private BlockPos delayedPos;
	private int delayedStartTick;
	/**
	 * The last crack stage sent, with -1 meaning the display is cleared; a stage is only sent
	 * again when it changes.
	 */
	private int lastSentDamage;
	private static final String CLASS_ID = "CL_00001442";

	public PlayerInteractionManager(World world)
	{
		this.destroyPos = BlockPos.ORIGIN;
		this.delayedPos = BlockPos.ORIGIN;
		this.lastSentDamage = -1;
		this.world = world;
	}

	public void setGameType(GameType gameType)
	{
		(this.gameType = gameType).configurePlayerCapabilities(this.player.capabilities);
		this.player.sendPlayerAbilities();
		NetworkHandler.receivePacket(new GameStatePacket(GameStateAction.UPDATE_GAME_MODE, this.player));
	}

	public GameType getGameType()
	{
		return this.gameType;
	}

	public boolean isCreative()
	{
		return this.gameType.isCreative();
	}

	public boolean isSurvival()
	{
		return this.gameType.isSurvival();
	}

	/**
	 * Only a NOT_SET type is replaced, but the type is reapplied in every case, so capabilities
	 * and the game-mode packet are always sent.
	 */
	public void initGameType(GameType gameType)
	{
		if (this.gameType == GameType.NOT_SET)
		{
			this.gameType = gameType;
		}
		this.setGameType(this.gameType);
	}

	public void updateBlockDamage()
	{
		++this.currentTick;
		// A block released too early keeps breaking until it is done
		if (this.delayedDestroying)
		{
			int ticks = this.currentTick - this.delayedStartTick;
			Block block = this.world.getBlockState(this.delayedPos).getBlock();
			if (block.getMaterial() == Material.AIR)
			{
				this.delayedDestroying = false;
			}
			else
			{
				// ticks + 1 counts the start tick itself. For example, a per-tick rate of 0.05
				// with ticks = 9 gives 0.05 * 10 = 0.5, which is stage 5, and progress reaches 1.0
				// once ticks = 19.
				float progress = block.getPlayerRelativeBlockHardness(this.player, this.player.world, this.delayedPos)
						* (ticks + 1);
				int stage = (int) (progress * 10.0f);
				if (stage != this.lastSentDamage)
				{
					this.world.destroyBlockProgress(this.player.getEntityId(), this.delayedPos, stage);
					this.lastSentDamage = stage;
				}
				if (progress >= 1.0f)
				{
					this.delayedDestroying = false;
					this.destroyBlock(this.delayedPos);
				}
			}
		}
		else if (this.isDestroying)
		{
			// A normal break is only advanced while no delayed break is running.
			Block block = this.world.getBlockState(this.destroyPos).getBlock();
			if (block.getMaterial() == Material.AIR)
			{
				// Stage -1 clears the cracks once the block has become air by other means.
				this.world.destroyBlockProgress(this.player.getEntityId(), this.destroyPos, -1);
				this.lastSentDamage = -1;
				this.isDestroying = false;
			}
			else
			{
				int ticks = this.currentTick - this.destroyStartTick;
				int stage = (int) (block.getPlayerRelativeBlockHardness(this.player, this.player.world,
						this.destroyPos) * (ticks + 1) * 10.0f);
				if (stage != this.lastSentDamage)
				{
					this.world.destroyBlockProgress(this.player.getEntityId(), this.destroyPos, stage);
					this.lastSentDamage = stage;
				}
			}
		}
	}

	public void resetBlockDamage()
	{
		this.isDestroying = false;
		// Any delayed break is left running.
		this.world.destroyBlockProgress(this.player.getEntityId(), this.destroyPos, -1);
	}

	private boolean tryRemoveBlock(BlockPos pos)
	{
		BlockState state = this.world.getBlockState(pos);
		// onBlockHarvested runs before removal, while onBlockDestroyedByPlayer runs only if the
		// removal succeeded.
		state.getBlock().onBlockHarvested(this.world, pos, state, this.player);
		boolean removed = this.world.removeBlock(pos);
		if (removed)
		{
			state.getBlock().onBlockDestroyedByPlayer(this.world, pos, state);
		}
		return removed;
	}

	public boolean destroyBlock(BlockPos pos)
	{
		if (this.gameType.isSurvival() && this.player.getRidingEntity() != null
				&& this.player.getRidingEntity() instanceof Vehicle)
		{
			return false;
		}
		BlockState state = this.world.getBlockState(pos);
		// Read before removal so that harvestBlock still receives the block entity afterwards.
		BlockEntity blockEntity = this.world.getBlockEntity(pos);
		if (this.gameType.isAdventure())
		{
			if (this.gameType == GameType.SPECTATOR)
			{
				return false;
			}
			// Without creative capabilities, breaking here needs a held item that can harvest the
			// block.
			if (!this.player.capabilities.isCreativeMode)
			{
				ItemStack heldItem = this.player.getHeldItem();
				if (heldItem == null)
				{
					return false;
				}
				if (!heldItem.canHarvestBlock(state.getBlock()))
				{
					return false;
				}
			}
		}
		// 2001: block break effect
		this.world.playEvent(this.player, 2001, pos, Block.getStateId(state));
		boolean removed = this.tryRemoveBlock(pos);
		if (this.isCreative())
		{
			NetworkHandler.receivePacket(new BlockDestroyPacket(this.world, pos));
		}
		else
		{
			ItemStack heldItem = this.player.getHeldItem();
			// Checked before the tool's onBlockDestroyed, which may use up the held stack.
			boolean canHarvest = this.player.canHarvestBlock(state.getBlock());
			if (heldItem != null)
			{
				heldItem.onBlockDestroyed(this.world, state.getBlock(), pos, this.player);
				if (heldItem.stackSize == 0)
				{
					this.player.destroyCurrentItem();
				}
			}
			// Drops happen only if the block was really removed and the player could harvest it.
			if (removed && canHarvest)
			{
				state.getBlock().harvestBlock(this.world, this.player, pos, state, blockEntity);
			}
		}
		return removed;
	}

	public void abortBlockDestroy(BlockPos pos)
	{
		// Releases at any position other than the current break are ignored.
		if (pos.equals(this.destroyPos))
		{
			int ticks = this.currentTick - this.destroyStartTick;
			Block block = this.world.getBlockState(pos).getBlock();
			if (block.getMaterial() != Material.AIR)
			{
				float progress = block.getPlayerRelativeBlockHardness(this.player, this.player.world, pos)
						* (ticks + 1);
				// A release counts as done once 70% is reached. For example, a rate of 0.1 with
				// ticks = 6 gives 0.7, so the block breaks now. Below that, a delayed break keeps
				// the original start tick, so the progress already made carries over. If a delayed
				// break is already running, isDestroying stays true.
				if (progress >= 0.7f)
				{
					this.isDestroying = false;
					this.world.destroyBlockProgress(this.player.getEntityId(), pos, -1);
					this.destroyBlock(pos);
				}
				else if (!this.delayedDestroying)
				{
					this.isDestroying = false;
					this.delayedDestroying = true;
					this.delayedPos = pos;
					this.delayedStartTick = this.destroyStartTick;
				}
			}
		}
	}

	public void tryHarvestBlock(BlockPos pos, Facing face)
	{
		if (this.isCreative())
		{
			// In creative, clicking fire puts it out instead of breaking the block behind it.
			if (!this.world.extinguishFire(null, pos, face))
			{
				this.destroyBlock(pos);
			}
		}
		else
		{
			Block block = this.world.getBlockState(pos).getBlock();
			if (this.gameType.isAdventure())
			{
				if (this.gameType == GameType.SPECTATOR)
				{
					return;
				}
				if (!this.player.capabilities.isCreativeMode)
				{
					ItemStack heldItem = this.player.getHeldItem();
					if (heldItem == null)
					{
						return;
					}
					if (!heldItem.canHarvestBlock(block))
					{
						return;
					}
				}
			}
			this.world.extinguishFire(null, pos, face);
			this.destroyStartTick = this.currentTick;
			// For an air block progress stays 1.0, but the air check sends it to the progressive
			// branch with stage 10, which updateBlockDamage clears on the next tick.
			float progress = 1.0f;
			if (block.getMaterial() != Material.AIR)
			{
				block.onBlockClicked(this.world, pos, this.player);
				progress = block.getPlayerRelativeBlockHardness(this.player, this.player.world, pos);
			}
			// Breaks at once when a single tick's progress already reaches 1.0.
			if (block.getMaterial() != Material.AIR && progress >= 1.0f)
			{
				this.destroyBlock(pos);
			}
			else
			{
				this.isDestroying = true;
				this.destroyPos = pos;
				int stage = (int) (progress * 10.0f);
				this.world.destroyBlockProgress(this.player.getEntityId(), pos, stage);
				this.lastSentDamage = stage;
			}
		}
	}

	public boolean tryUseItem(EntityPlayer player, World world, ItemStack stack)
	{
		if (this.gameType == GameType.SPECTATOR)
		{
			return false;
		}
		int count = stack.stackSize;
		int damage = stack.getItemDamage();
		ItemStack result = stack.onItemRightClick(world, player);
		// The use counts when a different stack comes back, or when the same stack changed count
		// or damage or has a use duration.
		if (result != stack || (result != null && (result.stackSize != count || result.getMaxItemUseDuration() > 0
				|| result.getItemDamage() != damage)))
		{
			player.inventory.mainInventory[player.inventory.currentItem] = result;
			if (this.isCreative())
			{
				// In creative the original count and damage are restored on the returned stack.
				result.stackSize = count;
				if (result.isDamageable())
				{
					result.setItemDamage(damage);
				}
			}
			// An emptied stack is removed from the held slot.
			if (result.stackSize == 0)
			{
				player.inventory.mainInventory[player.inventory.currentItem] = null;
			}
			// The inventory is resent only when the player's isClientWorld check is false.
			if (!player.isClientWorld())
			{
				player.sendContainerToPlayer(player.inventoryContainer);
			}
			return true;
		}
		return false;
	}

	public boolean activateBlock(EntityPlayer player, World world, ItemStack stack, BlockPos pos, Facing face,
			float hitX, float hitY, float hitZ)
	{
		// Spectators can only open inventories. For a chest tile on a ChestBlock, the block's
		// getContainer result is shown instead, and nothing opens if it returns null.
		if (this.gameType == GameType.SPECTATOR)
		{
			BlockEntity blockEntity = world.getBlockEntity(pos);
			if (blockEntity instanceof TileEntityBlock)
			{
				Block block = world.getBlockState(pos).getBlock();
				TileEntityBlock tile = (TileEntityBlock) blockEntity;
				if (tile instanceof ChestEntity && block instanceof ChestBlock)
				{
					tile = ((ChestBlock) block).getContainer(world, pos);
				}
				if (tile != null)
				{
					player.displayInventory((Inventory) tile);
					return true;
				}
			}
			else if (blockEntity instanceof Inventory)
			{
				player.displayInventory((Inventory) blockEntity);
				return true;
			}
			return false;
		}
		// Sneaking while riding skips the block. Otherwise the block's onBlockActivated gets the
		// click first and consumes it if it returns true.
		if (!player.isSneaking() || player.getRidingEntity() == null)
		{
			BlockState state = world.getBlockState(pos);
			if (state.getBlock().onBlockActivated(world, pos, state, player, face, hitX, hitY, hitZ))
			{
				return true;
			}
		}
		if (stack == null)
		{
			return false;
		}
		if (this.isCreative())
		{
			// In creative, using the item leaves its damage and count unchanged
			int damage = stack.getItemDamage();
			int count = stack.stackSize;
			// Damage and count are read before and written back after onItemUse.
			boolean itemUsed = stack.onItemUse(player, world, pos, face, hitX, hitY, hitZ);
			stack.setItemDamage(damage);
			stack.stackSize = count;
			return itemUsed;
		}
		return stack.onItemUse(player, world, pos, face, hitX, hitY, hitZ);
	}

	public void setWorld(World worldServer)
	{
		// Only the reference changes; the break progress and positions are kept as they are.
		this.world = worldServer;
	}
}
