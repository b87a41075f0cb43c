package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

// The Movement and Player modules as the client registers them, enabled as the click GUI (flip) or a key does, run by the game's tick.
class MovementPlayerModulesTest {
	static final FusionXClient client = FusionXClient.INSTANCE;
	static final GameSettings keys = Minecraft.gameSettings;
	World world;
	EntityPlayer player;

	@BeforeAll
	static void start() throws Exception {
		if (client.moduleManager == null) {
			Main.setUp(Files.createTempDirectory("game").toFile());
		}
	}

	// A stone floor at y 0 from -8 to 8 (void around it), the player standing on it at (0.5, 1, 0.5) facing +z.
	@BeforeEach
	void world() throws Exception {
		Minecraft.gameDir = Files.createTempDirectory("game").toFile();
		client.configManager = new ConfigManager();
		for (KeyBinding m : ModuleManager.getModules()) {
			if (m.isEnabled()) m.setEnabled(false);
		}
		world = new World();
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				world.setBlockState(new BlockPos(x, 0, z), ItemId.STONE.getDefaultState());
		player = new EntityPlayer(world, "Player");
		world.spawnEntity(player);
		Minecraft.world = world;
		Minecraft.player = player;
		Minecraft.resetState();
		at(0.5, 1, 0.5);
		ticks(2);
		Server.received.clear();
	}

	@AfterEach
	void off() {
		for (KeyBinding m : ModuleManager.getModules()) {
			if (m.isEnabled()) m.setEnabled(false);
		}
		Minecraft.resetState();
	}

	static KeyBinding module(Class<?> c) {
		return client.moduleManager.getModuleByClass(c);
	}

	static KeyBinding flip(Class<?> c) {
		KeyBinding m = module(c);
		m.flip();
		return m;
	}

	void at(double x, double y, double z) {
		player.setPosition(x, y, z);
		player.motionX = player.motionY = player.motionZ = 0;
	}

	static void ticks(int n) {
		for (int i = 0; i < n; i++) Minecraft.runTick();
	}

	static void slowTicks(int n, long ms) throws InterruptedException {
		for (int i = 0; i < n; i++) {
			Thread.sleep(ms);
			Minecraft.runTick();
		}
	}

	static int id(ItemStack stack) {
		return stack == null ? -1 : Item.getIdFromItem(stack.getItem());
	}

	static <T> List<T> sent(Class<T> type) {
		return Server.received.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	@Test
	void sprintSprintsWhileMovingAndLegitOnlyForwards() {
		flip(SprintModule.class);
		Minecraft.onKey(Keyboard.KEY_A); // the game's keys stay held until pressed again
		ticks(2);
		assertFalse(player.sprinting, "Legit: strafing alone does not sprint");
		Minecraft.onKey(Keyboard.KEY_W);
		ticks(2);
		assertTrue(player.sprinting);
		keys.releaseKeys();
		ticks(2);
		assertFalse(player.sprinting, "no movement input: no sprint");
		KeyBinding.newSettingFor(SprintModule.class, "Legit").setEnabled(false);
		try {
			Minecraft.onKey(Keyboard.KEY_A);
			ticks(2);
			assertTrue(player.sprinting, "without Legit any movement sprints");
		} finally {
			KeyBinding.newSettingFor(SprintModule.class, "Legit").setEnabled(true);
		}
	}

	@Test
	void airJumpJumpsFromTheGroundAndSpeedsUpOverTheVoid() {
		flip(AirJumpModule.class);
		at(0.5, 2.5, 0.5);
		ticks(1);
		assertTrue(sent(MovePacket.class).stream().noneMatch(p -> !p.rotating), "falling just above ground: nothing");
		ticks(10);
		assertTrue(sent(MovePacket.class).stream().anyMatch(p -> !p.rotating && Math.abs(p.y - 1.42) < 1e-6), "fake jump packets");
		assertTrue(player.posY > 1.5, "landed and jumped up again");
		at(0.5, 30, 20.5);
		ticks(2);
		double z = player.posZ;
		ticks(1);
		assertEquals(0.52, player.posZ - z, 0.01, "over the void: 0.52 along the yaw");
	}

	@Test
	void instantStopStopsSlidingWithoutInput() {
		flip(InstantStop.class);
		player.motionX = 0.3;
		ticks(1);
		assertEquals(0.5, player.posX, 1e-9, "no sliding");
		keys.keyBindForward.pressed = true;
		ticks(3);
		assertTrue(player.motionZ > 0 && player.posZ > 0.6, "with input the player walks on");
		keys.releaseKeys();
		ticks(1);
		InstantStop.setHidden(true);
		try {
			at(0.5, 5, 0.5);
			player.motionY = 0.5;
			ticks(1);
			assertEquals(5.0, player.posY, 1e-9, "hidden: the vertical motion stops too");
		} finally {
			InstantStop.setHidden(false);
		}
	}

	@Test
	void instantDropSendsOnGroundAndFallsFasterAfterThreeBlocks() {
		flip(InstantDrop.class);
		at(0.5, 60, 20.5);
		ticks(8);
		assertTrue(player.fallDistance < 3.69F);
		assertTrue(sent(MovePacket.class).stream().noneMatch(p -> p.onGround), "short fall: nothing");
		while (player.fallDistance <= 3.6945615F) ticks(1);
		double before = player.motionY;
		ticks(1);
		assertTrue(sent(MovePacket.class).stream().anyMatch(p -> p.onGround && !p.moving), "on-ground packet");
		assertTrue(player.motionY < 1.5 * before, "the fall speed doubled");
	}

	@Test
	void phasePushesThroughBlocksAndDropsBoxesAboveTheFeetWhileSneaking() {
		flip(PhaseModule.class);
		world.setBlockState(new BlockPos(0, 3, 0), ItemId.STONE.getDefaultState());
		keys.keyBindJump.pressed = true;
		ticks(1);
		assertEquals(1.2, player.posY, 1e-6, "not sneaking: the ceiling stops the jump");
		keys.keyBindJump.pressed = false;
		ticks(10);
		keys.keyBindSneak.pressed = true;
		ticks(1);
		keys.keyBindJump.pressed = true;
		ticks(1);
		assertEquals(1.42, player.posY, 1e-6, "sneaking: the box above the feet is gone");
		keys.releaseKeys();
		at(0.5, 1, 0.5);
		world.setBlockState(new BlockPos(0, 1, 0), ItemId.STONE.getDefaultState());
		ticks(1);
		assertEquals(0.5, player.posZ, 1e-6, "inside a block, not sneaking: stays");
		keys.keyBindSneak.pressed = true;
		ticks(1);
		assertEquals(1.7, player.posZ, 1e-6, "sneaking inside a block: pushed 1.2 along the yaw");
		keys.releaseKeys();
		at(0.5, 1, 5.5);
		world.setBlockState(new BlockPos(2, 1, 5), ItemId.STONE.getDefaultState());
		Minecraft.onKey(Keyboard.KEY_LSHIFT);
		Minecraft.onKey(Keyboard.KEY_A);
		ticks(60);
		assertTrue(player.posX > 3, "sneaking walks into the block at the feet and out past it: " + player.posX);
	}

	@Test
	void sneakSendsSneakPackets() {
		ticks(1);
		assertTrue(sent(EntityActionPacket.class).isEmpty());
		flip(SneakModule.class);
		ticks(1);
		assertEquals(List.of(EntityAction.START_SNEAKING, EntityAction.START_SNEAKING, EntityAction.STOP_SNEAKING),
				sent(EntityActionPacket.class).stream().map(p -> p.action).collect(Collectors.toList()));
		Server.received.clear();
		NetworkHandler.receivePacket(new HealthUpdatePacket(20));
		assertEquals(2, sent(EntityActionPacket.class).size(), "a packet arriving: two more");
		Server.received.clear();
		module(SneakModule.class).flip();
		assertEquals(EntityAction.STOP_SNEAKING, sent(EntityActionPacket.class).get(0).action);
	}

	@Test
	void highJumpJumpsSlowsTheTimerAndBoostsSprintingAirMoves() throws Exception {
		at(0.5, 5, 0.5);
		ticks(1);
		KeyBinding m = flip(HighJump.class);
		assertEquals(1.0F, GameTimer.timerSpeed, "in the air it does not start");
		m.flip();
		ticks(20);
		Thread.sleep(750);
		flip(HighJump.class);
		assertEquals(0.56147826F, GameTimer.timerSpeed);
		assertEquals(0.42, player.motionY, 1e-9, "jumps");
		keys.keyBindForward.pressed = true;
		player.setSprinting(true);
		ticks(1);
		double z = player.posZ;
		ticks(1);
		assertTrue(player.posZ - z > 2.5, "sprinting in the air goes far along the yaw");
		m.flip();
		assertEquals(1.0F, GameTimer.timerSpeed);
		assertEquals(0.0, player.motionZ);
	}

	@Test
	void hypixelBoostRunsTheTimerFastUntilOff() {
		ticks(1);
		assertEquals(1.0F, GameTimer.timerSpeed);
		Minecraft.onKey(34);
		java.util.Set<Float> speeds = new java.util.HashSet<>();
		for (int i = 0; i < 3; i++) {
			ticks(1);
			speeds.add(GameTimer.timerSpeed);
		}
		assertEquals(java.util.Set.of(2.63F, 2.78F), speeds, "2.63 every third tick, else 2.78");
		Minecraft.onKey(34);
		assertEquals(1.0F, GameTimer.timerSpeed);
	}

	@Test
	void suicideDamagesByTenThenTurnsOff() {
		ticks(1);
		assertEquals(20.0F, player.getHealth());
		KeyBinding m = flip(SuicideModule.class);
		ticks(1);
		assertEquals(10.0F, player.getHealth());
		assertFalse(m.isEnabled());
		m.flip();
		ticks(1);
		assertTrue(player.dead);
	}

	@Test
	void autoRespawnRespawnsOnlyTheDead() {
		flip(AutoRespawnModule.class);
		ticks(2);
		assertTrue(sent(ClientStatusPacket.class).isEmpty(), "alive: nothing");
		player.setHealth(0);
		ticks(1);
		assertEquals(ClientStatusType.PERFORM_RESPAWN, sent(ClientStatusPacket.class).get(0).status);
		assertFalse(player.dead);
		assertEquals(20.0F, player.getHealth());
	}

	@Test
	void inventoryCleanerThrowsOutJunkOneSlotATick() throws Exception {
		ItemStack[] main = player.inventory.mainInventory;
		main[0] = new ItemStack(Items.SWORD);
		main[9] = new ItemStack(Items.DIAMOND, 2);
		flip(InventoryCleaner.class);
		slowTicks(4, 60);
		assertTrue(sent(ActionPacket.class).isEmpty(), "no junk: nothing");
		main[10] = new ItemStack(Items.REDSTONE, 5);
		main[11] = new ItemStack(Items.SWORD);
		main[12] = new ItemStack(Items.STICK, 5);
		main[13] = new ItemStack(Items.getItemById(306));
		module(InventoryCleaner.class).flip();
		module(InventoryCleaner.class).flip();
		slowTicks(10, 60);
		assertNull(main[10], "listed junk thrown");
		assertNotNull(main[12], "essential items stay");
		assertNotNull(main[13]);
		assertNull(main[11], "a sword no better than the held one thrown");
		assertNotNull(main[0], "the held sword stays");
		assertNotNull(main[9]);
		assertEquals(2, world.loadedEntityList.stream().filter(e -> e instanceof ItemEntity).count(), "both lie in the world");
		assertTrue(sent(ActionPacket.class).stream().anyMatch(p -> p.slotId == -999));
	}

	@Test
	void autoArmorPutsOnArmourAndReplacesWorsePieces() {
		flip(AutoArmor.class);
		ticks(4);
		assertTrue(sent(ActionPacket.class).isEmpty(), "no armour: nothing");
		player.inventory.mainInventory[9] = new ItemStack(Items.getItemById(306));
		ticks(4);
		assertEquals(306, id(player.inventory.armorInventory[3]), "helmet put on");
		assertNull(player.inventory.mainInventory[9]);
		player.inventory.armorInventory[0] = new ItemStack(Items.getItemById(301));
		player.inventory.mainInventory[20] = new ItemStack(Items.getItemById(313));
		ticks(8);
		assertEquals(313, id(player.inventory.armorInventory[0]), "diamond boots replace leather ones");
		assertTrue(java.util.Arrays.stream(player.inventory.mainInventory).anyMatch(s -> id(s) == 301), "the worse pair is back in the inventory");
		// a full inventory, an empty helmet slot and better boots: the helmet goes on, not out
		player.inventory.armorInventory[3] = null;
		player.inventory.armorInventory[0] = new ItemStack(Items.getItemById(301));
		for (int i = 0; i < 36; i++) player.inventory.mainInventory[i] = new ItemStack(Items.STICK, 64);
		player.inventory.mainInventory[9] = new ItemStack(Items.getItemById(306));
		player.inventory.mainInventory[10] = new ItemStack(Items.getItemById(313));
		ticks(4);
		assertEquals(306, id(player.inventory.armorInventory[3]));
	}

	@Test
	void scaffoldPlacesAHotbarBlockBelowAtAnEdge() {
		PlayerInventory inv = player.inventory;
		inv.mainInventory[0] = new ItemStack(Items.SWORD);
		inv.mainInventory[3] = new ItemStack(ItemId.COBBLESTONE, 10);
		Setting delay = KeyBinding.newSettingFor(ScaffoldModule.class, "Delay");
		flip(ScaffoldModule.class);
		ticks(2);
		assertEquals(10, inv.mainInventory[3].stackSize, "solid ground below: nothing");
		at(0.5, 1, 9.1);
		delay.setValue(20);
		try {
			ticks(1);
			assertTrue(world.isAirBlock(new BlockPos(0, 0, 9)), "Delay 20 over the void: waits");
			delay.setValue(0);
			ticks(1);
		} finally {
			delay.setValue(1);
		}
		assertSame(ItemId.COBBLESTONE, world.getBlockState(new BlockPos(0, 0, 9)).getBlock(), "placed below the player");
		assertEquals(9, inv.mainInventory[3].stackSize);
		assertEquals(0, inv.currentItem, "Silent: the held slot comes back");
		MovePacket last = sent(MovePacket.class).get(sent(MovePacket.class).size() - 1);
		assertTrue(last.pitch > 45, "looked down at the block");
		Minecraft.runFrame(0.5F);
	}

	@Test
	void autoChestStealOpensANearChestEmptiesItThenClosesIt() throws Exception {
		ChestEntity chest = new ChestEntity();
		chest.setInventorySlotContents(0, new ItemStack(Items.DIAMOND, 3));
		chest.setInventorySlotContents(4, new ItemStack(Items.IRON_INGOT, 10));
		world.setBlockState(new BlockPos(6, 1, 6), ItemId.BLACKLISTED_1.getDefaultState());
		world.setBlockEntity(new BlockPos(6, 1, 6), chest);
		flip(AutoChestStealModule.class);
		slowTicks(3, 30);
		assertTrue(sent(ActionPacket.class).isEmpty(), "no chest open: nothing");
		Minecraft.runFrame(0.5F);
		assertNull(Minecraft.currentScreen, "8 blocks away: only its box is drawn");
		at(5.5, 1, 5.5);
		Minecraft.runFrame(0.5F);
		assertTrue(Minecraft.currentScreen instanceof ChestScreen, "within 4 blocks: opened");
		slowTicks(4, 30);
		assertNull(chest.getStackInSlot(0));
		assertNull(chest.getStackInSlot(4));
		assertEquals(2, sent(ActionPacket.class).size(), "one stack at a time");
		assertNull(Minecraft.currentScreen, "closed once empty");
		for (int i = 0; i < 36; i++) player.inventory.mainInventory[i] = new ItemStack(Items.STICK, 64);
		chest.setInventorySlotContents(1, new ItemStack(Items.DIAMOND, 3));
		player.displayInventory(chest);
		slowTicks(2, 30);
		assertNull(Minecraft.currentScreen, "inventory full: closed");
		assertNotNull(chest.getStackInSlot(1));
	}

	@Test
	void extendedReachMakesTheReachSevenWhileOn() {
		MobEntity mob = new MobEntity(world);
		mob.setPosition(0.5, 1, 6.5);
		world.spawnEntity(mob);
		ticks(1);
		assertNull(Minecraft.pointedEntity, "5.7 blocks away: out of the normal reach");
		KeyBinding m = flip(ExtendedReachModule.class);
		assertEquals(7.0F, Minecraft.playerController.getBlockReachDistance());
		ticks(1);
		assertSame(mob, Minecraft.pointedEntity);
		m.flip();
		assertEquals(4.5F, Minecraft.playerController.getBlockReachDistance());
	}

	@Test
	void blinkHoldsBackPacketsUntilTurnedOff() {
		KeyBinding blink = flip(BlinkModule.class);
		Minecraft.runFrame(0.5F); // turned on from the click GUI, the trail has its start too
		blink.flip();
		Minecraft.onKey(48);
		ticks(2);
		assertTrue(sent(MovePacket.class).isEmpty(), "movement packets held back");
		keys.keyBindForward.pressed = true;
		ticks(3);
		Minecraft.playerController.windowClick(0, 9, 0, 0, player);
		Minecraft.runFrame(0.5F);
		assertTrue(Server.received.isEmpty());
		Minecraft.onKey(48);
		assertEquals(3, sent(MovePacket.class).size(), "only the moving ones arrive, on release");
		assertEquals(1, sent(ActionPacket.class).size());
	}
}
