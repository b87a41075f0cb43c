// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Every player, the local one (Minecraft.player) and the others in the world. */
public class EntityPlayer extends LivingEntity {
	public PlayerInventory inventory;
	public PlayerInventoryContainer inventoryContainer;
	public SlotContainer openContainer;
	public final PlayerCapabilities capabilities = new PlayerCapabilities();
	public float moveForward;
	public float moveStrafe;
	public boolean sprinting;
	public boolean sneaking;
	public boolean isSwingInProgress;
	public int experienceLevel;
	public Entity ridingEntity;
	public final List<Object> stats = new ArrayList<>();
	private static int nextWindowId;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		inventory = new PlayerInventory(this);
		inventoryContainer = new PlayerInventoryContainer(inventory, true, this);
		openContainer = inventoryContainer;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void jump() {
		motionY = 0.42D;
		if (sprinting) {
			float yaw = rotationYaw * 0.017453292F;
			motionX -= Math.sin(yaw) * 0.2F;
			motionZ += Math.cos(yaw) * 0.2F;
		}
	}

	/** Closes the open screen and its container; the player's own inventory is open again. */
	public void closeScreen() {
		if (openContainer != inventoryContainer) {
			openContainer.onContainerClosed(this);
		}
		openContainer = inventoryContainer;
		Minecraft.displayGuiScreen(null);
	}

	public void swingItem() {
		isSwingInProgress = true;
		NetworkHandler.sendPacket(new ArmSwingPacket());
	}

	public ItemStack getHeldItem() {
		return inventory.getStackInSlot(inventory.currentItem);
	}

	/** A chat line from the player: the client's chat hook first, then to the server. */
	public void sendChatMessage(String message) {
		if (FusionXClient.INSTANCE.onChatMessage(message)) {
			NetworkHandler.sendPacket(new ChatPacket(message));
		}
	}

	public int getTotalArmorValue() {
		int total = 0;
		for (ItemStack stack : inventory.armorInventory) {
			if (stack != null && stack.getItem() instanceof ItemArmor) {
				total += ((ItemArmor) stack.getItem()).damageReduceAmount;
			}
		}
		return total;
	}

	/** Throws the stack out in front of the player: it lies in the world as an item entity. */
	public ItemEntity dropItem(ItemStack stack, boolean wholeStack) {
		if (stack == null || stack.stackSize == 0) {
			return null;
		}
		ItemEntity item = new ItemEntity(world, posX, posY + getEyeHeight() - 0.3, posZ, stack);
		float yaw = rotationYaw * 0.017453292F;
		item.motionX = -Math.sin(yaw) * 0.3;
		item.motionZ = Math.cos(yaw) * 0.3;
		item.motionY = 0.1;
		world.spawnEntity(item);
		return item;
	}

	public void addStat(Object stat) {
		stats.add(stat);
	}

	public void addExperienceLevel(int levels) {
		experienceLevel = Math.max(0, experienceLevel + levels);
	}

	/** Opens a chest's (or other block's) inventory next to the player's own. */
	public void displayInventory(Inventory chest) {
		ChestContainer container = new ChestContainer(inventory, chest, this);
		container.windowId = nextWindowId % 100 + 1;
		nextWindowId++;
		openContainer = container;
		Minecraft.displayGuiScreen(new ChestScreen(container, chest));
	}

	public boolean canPlayerEdit(BlockPos pos, Facing side, ItemStack stack) {
		return capabilities.allowEdit;
	}

	public Entity getRidingEntity() {
		return ridingEntity;
	}

	/** True for the player this game controls. */
	public boolean isClientWorld() {
		return this == Minecraft.player;
	}

	/** The server's copy of the abilities is this same object in the stand-in: nothing to send. */
	public void sendPlayerAbilities() {
	}

	/** The server's copy of the container is this same object in the stand-in: nothing to send. */
	public void sendContainerToPlayer(SlotContainer container) {
	}

	public void destroyCurrentItem() {
		inventory.mainInventory[inventory.currentItem] = null;
	}

	/** Stone and metal blocks need a fitting tool in hand; the rest come off by hand. */
	public boolean canHarvestBlock(Block block) {
		Material material = block.getMaterial();
		if (material != Material.ROCK && material != Material.IRON) {
			return true;
		}
		ItemStack held = getHeldItem();
		return held != null && held.canHarvestBlock(block);
	}

	public void respawn() {
		setHealth(getMaxHealth());
		hurtTime = 0;
		fallDistance = 0;
		motionX = motionY = motionZ = 0;
	}

	/** The local player's tick: keys give the movement input, which pushes the motion along the yaw. */
	@Override
	public void onUpdate() {
		isSwingInProgress = false;
		if (this == Minecraft.player) {
			GameSettings keys = Minecraft.gameSettings;
			moveForward = (keys.keyBindForward.pressed ? 1 : 0) - (keys.keyBindBack.pressed ? 1 : 0);
			moveStrafe = (keys.keyBindLeft.pressed ? 1 : 0) - (keys.keyBindRight.pressed ? 1 : 0);
			sneaking = keys.keyBindSneak.pressed;
			if (sneaking) {
				moveForward *= 0.3F;
				moveStrafe *= 0.3F;
			}
			if (keys.keyBindSprint.pressed && moveForward > 0) {
				sprinting = true;
			}
			if (keys.keyBindJump.pressed && onGround) {
				jump();
			}
		}
		float input = moveForward * moveForward + moveStrafe * moveStrafe;
		if (input >= 1.0E-4F) {
			float speed = (onGround ? 0.1F : 0.02F) * (sprinting ? 1.3F : 1.0F) / (float) Math.max(1.0, Math.sqrt(input));
			float yaw = rotationYaw * 0.017453292F;
			motionX += moveStrafe * speed * Math.cos(yaw) - moveForward * speed * Math.sin(yaw);
			motionZ += moveForward * speed * Math.cos(yaw) + moveStrafe * speed * Math.sin(yaw);
		}
		super.onUpdate();
	}
}
