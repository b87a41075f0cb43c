package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.FloatBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/** Combat, render and other modules, enabled as the client does and driven by the game's ticks and frames. */
class CombatRenderModulesTest {
	static EntityPlayer me, other;
	static MobEntity mob;
	static ItemEntity item;
	static final List<Entity> savedEntities = new ArrayList<>();
	static final List<BlockEntity> savedTiles = new ArrayList<>();
	static ItemStack[] savedMain, savedArmor;

	@BeforeAll
	static void start() throws Exception {
		Main.setUp(Files.createTempDirectory("game").toFile());
	}

	/** A world of our own: flat ground, the player, another player, a mob and a dropped item (put back afterwards). */
	@BeforeEach
	void world() {
		World w = Minecraft.world;
		me = Minecraft.player;
		savedEntities.addAll(w.loadedEntityList);
		savedTiles.addAll(w.loadedTileEntityList);
		savedMain = me.inventory.mainInventory.clone();
		savedArmor = me.inventory.armorInventory.clone();
		w.loadedEntityList.clear();
		w.loadedTileEntityList.clear();
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				w.setBlockState(new BlockPos(x, 0, z), ItemId.STONE.getDefaultState());
		other = new EntityPlayer(w, "Steve");
		mob = new MobEntity(w);
		item = new ItemEntity(w, 0, 0, 0, new ItemStack(Items.GOLD_INGOT, 2));
		place(me, 0.5, 0.5);
		place(other, 0.5, 4.5);
		place(mob, -3.5, 2.5);
		place(item, 1.5, -2.5);
		me.setHealth(20);
		me.activePotions.clear();
		me.rotationYaw = me.rotationPitch = 0;
		Server.received.clear();
		Server.chat.clear();
	}

	static void place(Entity e, double x, double z) {
		if (!Minecraft.world.loadedEntityList.contains(e))
			Minecraft.world.spawnEntity(e);
		e.setPosition(x, 1, z);
		e.prevPosX = e.posX;
		e.prevPosY = e.posY;
		e.prevPosZ = e.posZ;
		e.motionX = e.motionY = e.motionZ = 0;
		e.ticksExisted = 200;
	}

	@AfterEach
	void tidy() {
		for (KeyBinding m : ModuleManager.getModules())
			if (m.isEnabled())
				m.setEnabled(false);
		Minecraft.displayGuiScreen(null);
		World w = Minecraft.world;
		w.loadedEntityList.clear();
		w.loadedEntityList.addAll(savedEntities);
		w.loadedTileEntityList.clear();
		w.loadedTileEntityList.addAll(savedTiles);
		savedEntities.clear();
		savedTiles.clear();
		me.inventory.mainInventory = savedMain;
		me.inventory.armorInventory = savedArmor;
		me.setHealth(20);
	}

	static KeyBinding on(String name) {
		KeyBinding m = FusionXClient.INSTANCE.moduleManager.getModuleByName(name);
		m.setEnabled(true);
		return m;
	}

	static Setting setting(String module, String name) {
		return FusionXClient.INSTANCE.settings.getSetting(FusionXClient.INSTANCE.moduleManager.getModuleByName(module), name);
	}

	static void ticks(int n) {
		for (int i = 0; i < n; i++)
			Minecraft.runTick();
	}

	static long sent(Class<?> type) {
		return Server.received.stream().filter(type::isInstance).count();
	}

	/** A frame seen from 12 blocks above the player, looking down: everything near is in view. */
	static List<float[]> frame() {
		double y = me.posY;
		float pitch = me.rotationPitch;
		me.posY = me.prevPosY = y + 12;
		me.rotationPitch = 90;
		try {
			return view();
		} finally {
			me.posY = me.prevPosY = y;
			me.rotationPitch = pitch;
		}
	}

	/** One game frame in GL feedback mode: every primitive in view, as {kind (1 polygon, 2 line), r, g, b, a of its first vertex}. */
	static List<float[]> view() {
		FloatBuffer buf = BufferUtils.createFloatBuffer(1 << 20);
		GL11.glFeedbackBuffer(GL11.GL_3D_COLOR, buf);
		GL11.glRenderMode(GL11.GL_FEEDBACK);
		Minecraft.runFrame(1.0F);
		int n = GL11.glRenderMode(GL11.GL_RENDER);
		assertTrue(n >= 0, "feedback buffer overflow");
		List<float[]> prims = new ArrayList<>();
		for (int i = 0; i < n;) {
			int token = (int) buf.get(i++);
			if (token == GL11.GL_PASS_THROUGH_TOKEN) {
				i++;
				continue;
			}
			int vertices = token == GL11.GL_POLYGON_TOKEN ? (int) buf.get(i++) : token == GL11.GL_LINE_TOKEN || token == GL11.GL_LINE_RESET_TOKEN ? 2 : 1;
			int kind = token == GL11.GL_POLYGON_TOKEN ? 1 : vertices == 2 ? 2 : 0;
			prims.add(new float[] { kind, buf.get(i + 3), buf.get(i + 4), buf.get(i + 5), buf.get(i + 6) });
			i += vertices * 7;
		}
		return prims;
	}

	static long count(List<float[]> prims, int kind, float r, float g, float b, float a) {
		return prims.stream().filter(p -> p[0] == kind && Math.abs(p[1] - r) < 0.01 && Math.abs(p[2] - g) < 0.01 && Math.abs(p[3] - b) < 0.01 && Math.abs(p[4] - a) < 0.01).count();
	}

	/** Black polygons between 0x70 and 0x90 alpha: a cut polygon's first vertex takes a shade in between. */
	static long tags(List<float[]> p) {
		return p.stream().filter(q -> q[0] == 1 && q[1] + q[2] + q[3] < 0.01 && q[4] > 0x6F / 255F && q[4] < 0x91 / 255F).count();
	}

	// ---- Combat ----

	@Test
	void ghostAuraAimsAtTheNearestVisibleTargetInReachAndTurnsOffWhenThePlayerDies() {
		KeyBinding aura = on("GhostAura");
		place(other, 0.5, 9.5);
		place(mob, 3.5, 0.5); // east of the player: yaw -90
		ticks(1);
		assertTrue(me.rotationYaw < -1 && me.rotationYaw > -89, "AimAssist turns part of the way: " + me.rotationYaw);

		setting("GhostAura", "AimAssist").setEnabled(false);
		try {
			ticks(1);
			assertEquals(-90F, me.rotationYaw, 0.01F);
			assertEquals(10F, me.rotationPitch, 3F, "pitch at the mob's eyes, plus ten");
			// out of reach: the view stays
			me.rotationYaw = 0;
			place(mob, 6.5, 0.5);
			ticks(1);
			assertEquals(0F, me.rotationYaw, 0.01F);
			// behind a wall: not seen, so the farther Steve in reach and in sight is taken
			place(mob, -2.5, 0.5);
			place(other, 3.9, 0.5);
			Minecraft.world.setBlockState(new BlockPos(-1, 1, 0), ItemId.STONE.getDefaultState());
			Minecraft.world.setBlockState(new BlockPos(-1, 2, 0), ItemId.STONE.getDefaultState());
			ticks(1);
			assertEquals(-90F, me.rotationYaw, 0.01F);
		} finally {
			setting("GhostAura", "AimAssist").setEnabled(true);
			Minecraft.world.setBlockState(new BlockPos(-1, 1, 0), ItemId.AIR.getDefaultState());
			Minecraft.world.setBlockState(new BlockPos(-1, 2, 0), ItemId.AIR.getDefaultState());
		}
		me.setHealth(0);
		ticks(1);
		assertFalse(aura.isEnabled());
	}

	@Test
	void autoPotSwapsASplashHealingPotionToTheHotbarThenLooksDownAndThrowsIt() throws Exception {
		ItemStack[] inv = new ItemStack[36];
		inv[9] = new ItemStack(Items.POTION, 2, 16421);
		me.inventory.mainInventory = inv;
		me.inventory.currentItem = 0;
		KeyBinding pot = on("AutoPot");
		ticks(3);
		assertEquals(0, sent(ActionPacket.class), "full health: nothing to do");
		assertEquals("- 2 ", pot.getDisplaySuffix());

		Thread.sleep(400); // AutoPot waits 350 ms between tries (and after the game starts)
		me.setHealth(4);
		me.rotationYaw = 30;
		me.rotationPitch = 5;
		float[] pitchAtThrow = { Float.NaN, Float.NaN }; // the pitch the server got before the throw
		Object spy = new Object() {
			@EventHandler
			void onSend(PacketEvent e) {
				if (e.getPacket() instanceof MovePacket)
					pitchAtThrow[1] = ((MovePacket) e.getPacket()).pitch;
				if (e.getPacket() instanceof UseItemPacket)
					pitchAtThrow[0] = pitchAtThrow[1];
			}
		};
		FusionXClient.INSTANCE.eventManager.register(spy);
		try {
			ticks(1);
			assertEquals(1, sent(ActionPacket.class));
			assertSame(Items.POTION, inv[1].getItem(), "swapped into hotbar slot 1");
			assertNull(inv[9]);
			ticks(2);
		} finally {
			FusionXClient.INSTANCE.eventManager.unregister(spy);
		}
		assertEquals(1, sent(UseItemPacket.class));
		assertEquals(90F, pitchAtThrow[0], "the server sees the look down before the throw");
		assertEquals(30F, me.rotationYaw);
		assertEquals(5F, me.rotationPitch, "the view is put back");
		assertEquals(0, me.inventory.currentItem, "the held slot is put back");
		assertEquals("- 1 ", pot.getDisplaySuffix(), "the suffix counts the pots left");

		// two update ticks before the throw: the view still comes back to where it was
		Thread.sleep(400);
		me.setHealth(4);
		FusionXClient.INSTANCE.eventManager.post(new PostMotionEvent());
		FusionXClient.INSTANCE.eventManager.post(new PreMotionEvent(30, 5));
		FusionXClient.INSTANCE.eventManager.post(new PreMotionEvent(-30, 90));
		ticks(1);
		assertEquals(2, sent(UseItemPacket.class));
		assertEquals(30F, me.rotationYaw);
		assertEquals(5F, me.rotationPitch);
	}

	@Test
	void instantRegenSendsAHundredMovePacketsWithRegenerationBelowFullHealth() {
		on("InstantRegen");
		me.setHealth(10);
		ticks(1);
		assertEquals(1, sent(MovePacket.class), "no regeneration: only the tick's own packet");
		me.activePotions.add(new PotionEffect(Direction.regeneration, 200));
		Server.received.clear();
		ticks(1);
		assertEquals(101, sent(MovePacket.class));
		me.setHealth(20);
		Server.received.clear();
		ticks(1);
		assertEquals(1, sent(MovePacket.class));
	}

	// ---- Render ----

	@Test
	void fullbrightSetsGammaWhileOn() {
		KeyBinding m = on("Fullbright");
		ticks(1);
		assertEquals(10F, Minecraft.gameSettings.gamma);
		m.setEnabled(false);
		ticks(1);
		assertEquals(1F, Minecraft.gameSettings.gamma);
	}

	@Test
	void espDrawsABoxPerSelectedEntity() {
		assertEquals(0, count(frame(), 1, 1, 1, 1, 0.11F), "off: nothing");
		on("ESP");
		assertEquals(12, count(view(), 1, 1, 1, 1, 0.11F), "Steve's box is in view where the player looks");
		me.rotationYaw = 180;
		assertEquals(0, count(view(), 1, 1, 1, 1, 0.11F), "behind the player: out of view");
		List<float[]> p = frame();
		// a box is six faces, each drawn as two triangles
		assertEquals(12, count(p, 1, 1, 1, 1, 0.11F), "one box for the other player, none for us");
		assertEquals(12, count(p, 1, 0.25F, 0.1F, 1, 0.11F), "mob");
		assertEquals(12, count(p, 1, 0, 0.5F, 0.5F, 0.11F), "item");
		mob.hurtTime = 5;
		place(new EntityPlayer(Minecraft.world, "Alex"), 3.5, 3.5);
		setting("Targets", "Items").setEnabled(false);
		try {
			p = frame();
			assertEquals(24, count(p, 1, 1, 1, 1, 0.11F));
			assertEquals(12, count(p, 1, 1, 0.1F, 1, 0.11F), "a hurt mob is red");
			assertEquals(0, count(p, 1, 0, 0.5F, 0.5F, 0.11F), "items switched off");
		} finally {
			setting("Targets", "Items").setEnabled(true);
		}
	}

	@Test
	void tracerDrawsALinePerSelectedEntity() {
		on("Tracer");
		List<float[]> p = frame();
		assertEquals(1, count(p, 2, 1, 1, 1, 0.3F), "player");
		assertEquals(1, count(p, 2, 0.25F, 0.1F, 1, 0.3F), "mob");
		assertEquals(1, count(p, 2, 0, 0.5F, 0.5F, 0.3F), "item");
		mob.invisible = true;
		setting("Targets", "Hide Invisible").setEnabled(true);
		setting("Targets", "Players").setEnabled(false);
		try {
			p = frame();
			assertEquals(0, count(p, 2, 0.25F, 0.1F, 1, 0.3F), "invisible mob hidden");
			assertEquals(0, count(p, 2, 1, 1, 1, 0.3F), "players switched off");
			assertEquals(1, count(p, 2, 0, 0.5F, 0.5F, 0.3F));
		} finally {
			setting("Targets", "Hide Invisible").setEnabled(false);
			setting("Targets", "Players").setEnabled(true);
		}
		Minecraft.world.loadedEntityList.retainAll(List.of(me));
		assertEquals(0, frame().stream().filter(q -> q[0] == 2 && Math.abs(q[4] - 0.3F) < 0.01).count(), "no entities: no lines");
	}

	@Test
	void nametagsDrawATagWithArmourOverEveryOtherLivingPlayer() {
		on("Nametags");
		other.inventory.armorInventory[3] = new ItemStack(Items.getItemById(298));
		List<float[]> p = frame();
		// the tag's background: one quad shaded from 0x90 to 0x70 black, cut into pieces at the view's edge
		assertTrue(tags(p) > 0, "the other player's tag");
		assertEquals(4, count(p, 2, 1, 1, 1, 1), "one armour piece drawn as a slot");
		other.invisible = true;
		assertEquals(0, tags(frame()), "invisible players are left out, and neither we nor the mob get one");
		setting("Targets", "Render All").setEnabled(true);
		try {
			assertTrue(tags(frame()) > 0, "Render All shows them");
		} finally {
			setting("Targets", "Render All").setEnabled(false);
		}
		other.invisible = false;
		ItemStack fish = new ItemStack(Items.cookedFish, 5);
		other.inventory.mainInventory[other.inventory.currentItem] = fish;
		frame();
		assertEquals(5, fish.stackSize, "the held stack is drawn as one and keeps its count");
	}

	@Test
	void chestEspBoxesChestsAndTrappedChestsButNotEnderChests() {
		World w = Minecraft.world;
		w.setBlockEntity(new BlockPos(2, 1, 0), new ChestEntity());
		w.setBlockEntity(new BlockPos(4, 1, 0), new TrappedChestEntity());
		w.setBlockEntity(new BlockPos(6, 1, 0), new EnderChestEntity());
		on("ChestESP");
		List<float[]> p = frame();
		assertEquals(12, count(p, 2, 1, 1, 0, 1), "chest outline: twelve edges");
		assertEquals(12, count(p, 1, 1, 1, 0, 0x19 / 255F), "chest fill");
		assertEquals(12, count(p, 2, 1, 0, 1, 1), "trapped chest");
		assertEquals(0, count(p, 2, 0.29F, 0.29F, 0.29F, 1), "ender chests are off");
		on("GhostClient");
		assertEquals(0, count(frame(), 2, 1, 1, 0, 1), "hidden while the client hides itself");
	}

	@Test
	void dankBobbingTurnsViewBobbingOnAndPutsItBack() {
		Minecraft.gameSettings.bobbing = false;
		KeyBinding m = on("DankBobbing");
		assertTrue(Minecraft.gameSettings.bobbing);
		m.setEnabled(false);
		assertFalse(Minecraft.gameSettings.bobbing);
		Minecraft.gameSettings.bobbing = true;
	}

	// ---- Other ----

	@Test
	void ghostClientHidesTheClientAndWithHiddenTurnsTheOthersOff() {
		KeyBinding bright = on("Fullbright");
		KeyBinding ghost = on("GhostClient");
		assertEquals("Minecraft 1.8", Display.getTitle());
		assertFalse(HotbarCountHud.visible);
		Minecraft.sendChat(".help");
		assertTrue(Server.chat.stream().anyMatch(s -> s.contains(".help")), "commands are off: the line goes to the server");
		ticks(1);
		assertTrue(bright.isEnabled(), "not hidden: others stay on");
		ghost.setEnabled(false);
		assertEquals("FusionX Reborn b0", Display.getTitle());
		assertTrue(HotbarCountHud.visible);

		GhostClient.hidden = true;
		ghost.setEnabled(true);
		ticks(1);
		assertFalse(bright.isEnabled());
		assertTrue(ghost.isEnabled());
		ghost.setEnabled(false);
		assertFalse(GhostClient.hidden, "turning off clears hidden");
	}

	@Test
	void hideKeyBindsSetsItsFlagWhileOn() {
		KeyBinding m = on("HideKeyBinds");
		assertTrue(HideKeyBinds.hidden);
		m.setEnabled(false);
		assertFalse(HideKeyBinds.hidden);
	}

	@Test
	void skinDerpChangesTheSkinLayersEachTick() {
		Set<PlayerModelPart> seen = EnumSet.noneOf(PlayerModelPart.class);
		GameSettings s = Minecraft.gameSettings;
		for (PlayerModelPart part : PlayerModelPart.values())
			s.setModelPart(part, true);
		ticks(5);
		for (PlayerModelPart part : PlayerModelPart.values())
			assertTrue(s.isModelPartEnabled(part), "off: left alone");
		on("SkinDerp");
		for (int i = 0; i < 40; i++) {
			ticks(1);
			for (PlayerModelPart part : PlayerModelPart.values())
				if (!s.isModelPartEnabled(part))
					seen.add(part);
		}
		assertEquals(EnumSet.allOf(PlayerModelPart.class), seen, "every layer was switched off at some tick");
	}

	@Test
	void spambotSendsItsMessagesInTurnEvery3Point1Seconds() {
		SpambotModule bot = (SpambotModule) FusionXClient.INSTANCE.moduleManager.getModuleByName("Spambot");
		ticks(70);
		assertTrue(Server.chat.isEmpty(), "off: silent");
		bot.messageIndex = 1;
		bot.timer = 0;
		bot.setEnabled(true);
		ticks(62);
		assertTrue(Server.chat.isEmpty(), "3.1 s not yet passed");
		ticks(1);
		assertEquals(List.of("Subscribe to SampleChannel for amazing content!"), Server.chat);
		ticks(63);
		assertEquals(2, Server.chat.size());
		assertEquals("Check this out; Sub to SampleChannel  on Youtube!", Server.chat.get(1));
		String spam = FusionXClient.spamMessage;
		try {
			Minecraft.sendChat(".spam set my own line");
			ticks(63);
			assertEquals("my own line", Server.chat.get(2));
		} finally {
			SpambotModule.spamEnabled = true;
			FusionXClient.spamMessage = spam;
		}
	}

	@Test
	void multiServerResetsTheGameThenTurnsItselfOffTenTicksLater() {
		GameTimer.timerSpeed = 2.5F;
		Minecraft.gameSettings.keyBindForward.pressed = true;
		KeyBinding m = on("Multi-Server");
		assertEquals(1F, GameTimer.timerSpeed);
		assertFalse(Minecraft.gameSettings.keyBindForward.pressed);
		ticks(9);
		assertTrue(m.isEnabled());
		ticks(1);
		assertFalse(m.isEnabled());
	}
}
