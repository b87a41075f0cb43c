package unnamed;

public class AutoPot extends KeyBinding {

	public static long delayMs;

	private float savedYaw;
	private float savedPitch;
	public static int potCount;
	private final Stopwatch timer;
	private boolean potPending;
	private static boolean throwing;

	public AutoPot() {
		super("AutoPot", 0, Category.COMBAT);
		delayMs = 350L;
		throwing = false;
		this.timer = new Stopwatch();
		this.potPending = false;
	}

	@Override
	public void init() {
		registerWith(new Setting("Pot Health", this, 5.0D, 1.0D, 10.0D, false));
	}

	private double getPotHealth() {
		Setting setting = newSetting(this, "Pot Health");
		return setting.getValue();
	}

	@Override
	public void register() {
		super.register();
		setSuffix("- " + potCount);
	}

	@EventHandler
	public void onUpdate(PreMotionEvent event) {
		if (countPots() == 0) return;

		// The look-down rotation is applied only once delayMs has passed, a pot is pending, the
		// hotbar holds one and no throw is waiting already. The saved yaw and pitch are put back
		// only when onMotion finds the pot.
		if (timer.hasElapsed(delayMs, false) && potPending && hasPotInHotbar() && !throwing) {
			savedYaw = Minecraft.instance.player.rotationYaw;
			savedPitch = Minecraft.instance.player.rotationPitch;

			throwing = true;

			// Modify rotation to look down for throwing potion
			Minecraft.instance.player.rotationYaw = -Minecraft.instance.player.rotationYaw;
			Minecraft.instance.player.rotationPitch = 90.0F;
		}
	}

	@EventHandler
	public void onMotion(PostMotionEvent event) {
		// Check if a potion is needed based on the player's health
		potPending = Minecraft.instance.player.getHealth() <= getPotHealth();

		if (timer.hasElapsed(delayMs, false) && potPending) {
			if (hasPotInHotbar()) {
				if (throwing) {
					if (potPending) {
						// Container slots 36–44 are the hotbar, so i - 36 gives hotbar index 0–8;
						// slot 38 maps to index 2.
						for (int i = 36; i < 45; i++) {
							ItemStack stack = Minecraft.instance.player.inventoryContainer.getSlot(i).getStack();
							if (stack != null && isHealingPot(stack)) {
								int oldSlot = Minecraft.instance.player.inventory.currentItem;
								Minecraft.instance.player.inventory.currentItem = i - 36;
								Minecraft.instance.playerController.sendUseItem(Minecraft.instance.player,
										Minecraft.world, stack);
								Minecraft.instance.player.inventory.currentItem = oldSlot;

								// Reset rotation after throwing potion
								Minecraft.instance.player.rotationYaw = savedYaw;
								Minecraft.instance.player.rotationPitch = savedPitch;
								potPending = false;
								throwing = false;
								break;
							}
						}
					}

					// The timer is reset even when no pot was found, so the next try waits another
					// delayMs (350 ms by default).
					throwing = false;
					timer.reset();
				}
			} else {
				swapPotToHotbar();
			}
		}
		setSuffix("- " + potCount);
	}

	@EventHandler
	public void onPacket(ReceivePacketEvent event) {
		if (event.getPacket() instanceof HealthUpdatePacket) {
			HealthUpdatePacket packet = (HealthUpdatePacket) event.getPacket();
			// This can only raise the flag, never clear it.
			if (!potPending) {
				potPending = packet.getHealth() <= getPotHealth();
			}
		}
	}

	@Override
	public void unregister() {
		super.unregister();
		throwing = false;
		potPending = false;
	}

	private boolean hasPotInHotbar() {
		for (int i = 36; i < 45; i++) {
			ItemStack stack = Minecraft.instance.player.inventoryContainer.getSlot(i).getStack();
			if (stack != null && isHealingPot(stack)) {
				return true;
			}
		}
		return false;
	}

	private void swapPotToHotbar() {
		// Slots 9–35 are the main inventory. Click mode 2 with button 1 swaps the stack into
		// hotbar index 1.
		for (int i = 9; i < 36; i++) {
			ItemStack stack = Minecraft.instance.player.inventoryContainer.getSlot(i).getStack();
			if (stack != null && isHealingPot(stack)) {
				Minecraft.instance.playerController.windowClick(Minecraft.instance.player.openContainer.windowId, i, 1,
						2, Minecraft.instance.player);
				break;
			}
		}
	}

	private boolean isHealingPot(ItemStack stack) {
		if (stack != null && stack.getItem() instanceof ItemPotion) {
			ItemPotion potion = (ItemPotion) stack.getItem();
			if (ItemPotion.isSplash(stack.getMetadata())) {
				for (PotionEffect effect : potion.getEffects(stack)) {
					if (effect.getPotionId() == Direction.heal.getId()) {
						return true;
					}
				}
			}
		}
		return false;
	}

	private int countPots() {
		// The count is rebuilt on each call and adds stack sizes, not slots.
		potCount = 0;
		for (int i = 9; i < 45; i++) {
			ItemStack stack = Minecraft.instance.player.inventoryContainer.getSlot(i).getStack();
			if (stack != null && isHealingPot(stack)) {
				potCount += stack.stackSize;
			}
		}
		return potCount;
	}

	public static boolean isThrowing() {
		return throwing;
	}
}
