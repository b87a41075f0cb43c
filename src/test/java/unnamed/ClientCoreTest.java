package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

class ClientCoreTest {
	static FusionXClient client = FusionXClient.INSTANCE;

	@BeforeAll
	static void start() throws Exception {
		Main.setUp(Files.createTempDirectory("game").toFile());
	}

	@BeforeEach
	void freshConfig() throws Exception {
		Minecraft.gameDir = Files.createTempDirectory("game").toFile();
		client.configManager = new ConfigManager();
		Server.received.clear();
		Server.chat.clear();
	}

	static KeyBinding module(Class<?> c) {
		return client.moduleManager.getModuleByClass(c);
	}

	static String clientMessages(Runnable r) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			r.run();
		} finally {
			System.setOut(old);
		}
		return out.toString().replaceAll("\u00a7.", "");
	}

	/** A module that refuses every chat line and packet while enabled, put first in the list. */
	static class Refuser extends KeyBinding {
		Refuser() {
			super("Refuser", Category.OTHER);
		}

		@Override
		public boolean isValidKey(String key) {
			return false;
		}

		@Override
		public boolean acceptsInput(Packet packet) {
			return false;
		}
	}

	static class Listener {
		final List<String> calls = new ArrayList<>();

		@EventHandler(priority = 1)
		void low(UpdateEvent e) {
			calls.add("low");
		}

		@EventHandler(priority = 4)
		void high(UpdateEvent e) {
			calls.add("high");
		}

		@EventHandler
		void motion(PreMotionEvent e) {
			e.yaw = 42F;
			e.pitch = 7F;
		}

		@EventHandler
		void send(PacketEvent e) {
			if (e.getPacket() instanceof ChatPacket) e.setCancelled(true);
		}
	}

	@Test
	void startTitlesWindowCreatesManagersAndSurvivesUpdateCheck() {
		assertEquals("FusionX Reborn b0", Display.getTitle());
		assertFalse(FusionXClient.outdated);
		assertNotNull(client.eventManager);
		assertNotSame(Thread.State.NEW, client.spamSender.getState());
		for (Class<?> c : new Class<?>[] {HighJump.class, HypixelBoost.class, MultiServer.class, GhostAura.class, FlightModule.class}) {
			assertNotNull(module(c), c.getSimpleName());
		}
	}

	@Test
	void keyTogglesBoundModulesAndTheirHandlers() {
		KeyBinding blink = module(BlinkModule.class);
		assertEquals(48, blink.getKeyCode());
		Minecraft.onKey(48);
		assertTrue(blink.isEnabled());
		NetworkHandler.sendPacket(new MovePacket(true));
		assertTrue(Server.received.isEmpty(), "Blink's handler holds the packet back");
		Minecraft.onKey(48);
		assertFalse(blink.isEnabled());
		NetworkHandler.sendPacket(new MovePacket(true));
		assertEquals(1, Server.received.size(), "handler gone once off");
	}

	@Test
	void configKeepsStatesAndKeysOverARestart() throws Exception {
		KeyBinding boost = module(HypixelBoost.class);
		KeyBinding ghost = module(GhostClient.class);
		assertEquals(34, boost.getKeyCode());
		ghost.setEnabled(true);
		boost.setKey("j");
		// restart: the states in memory fall back, the file brings them back and the restored module acts
		ghost.unregister();
		ghost.setEnabledAndVisible(false, true);
		boost.setKeyWithFlag("G", false);
		client.configManager = new ConfigManager();
		Minecraft.runTick();
		assertEquals("Minecraft 1.8", Display.getTitle());
		assertEquals(Keyboard.KEY_J, boost.getKeyCode());
		ghost.setEnabled(false);
		boost.setKey("G");
	}

	@Test
	void missingOrUnreadableConfigLeavesDefaults() throws Exception {
		KeyBinding aura = module(GhostAura.class);
		new ConfigManager();
		assertEquals(41, aura.getKeyCode());
		assertTrue(new File(Minecraft.gameDir, "config.txt").mkdir());
		new ConfigManager();
		assertEquals(41, aura.getKeyCode());
		assertFalse(aura.isEnabled());
	}

	@Test
	void chatHookRunsCommandsAndSendsTheRest() {
		String old = FusionXClient.spamMessage;
		Minecraft.sendChat("hello");
		Minecraft.sendChat(".spam set buy now");
		assertEquals(List.of("hello"), Server.chat);
		assertEquals("buy now", FusionXClient.spamMessage);
		// while GhostClient has changed the title every line goes out and no command runs
		GhostClient.titleChanged = true;
		Minecraft.sendChat(".spam set other");
		GhostClient.titleChanged = false;
		assertEquals(List.of("hello", ".spam set other"), Server.chat);
		assertEquals("buy now", FusionXClient.spamMessage);
		FusionXClient.spamMessage = old;
		SpambotModule.spamEnabled = true;
	}

	@Test
	void firstEnabledModuleDecidesOnChatAndPackets() {
		Refuser refuser = new Refuser();
		ModuleManager.modules.add(0, refuser);
		try {
			refuser.setEnabled(true);
			Minecraft.sendChat("refused");
			NetworkHandler.sendPacket(new MovePacket(true));
			assertTrue(Server.received.isEmpty());
			refuser.setEnabled(false);
			NetworkHandler.sendPacket(new MovePacket(true));
			assertEquals(1, Server.received.size());
		} finally {
			ModuleManager.modules.remove(refuser);
		}
	}

	@Test
	void bindCommandRebindsAndSaves() throws Exception {
		KeyBinding sprint = module(SprintModule.class);
		int old = sprint.getKeyCode();
		String said = clientMessages(() -> Minecraft.sendChat(".bind sprint R"));
		assertEquals(Keyboard.KEY_R, sprint.getKeyCode());
		Minecraft.sendChat(".bind Extended Reach X");
		Minecraft.onKey(Keyboard.KEY_X);
		assertTrue(module(ExtendedReachModule.class).isEnabled());
		module(ExtendedReachModule.class).setEnabled(false);
		assertTrue(said.contains("R"), said);
		assertTrue(Files.readString(new File(Minecraft.gameDir, "config.txt").toPath()).contains(sprint.getName() + ":" + sprint.isEnabled() + ":R"));
		sprint.setKeyWithFlag(Keyboard.getKeyName(old), false);
	}

	@Test
	void commandMistakesAnswerWithAClientMessage() {
		String old = FusionXClient.spamMessage;
		String said = clientMessages(() -> {
			Minecraft.sendChat(".fly");
			Minecraft.sendChat(".bind nosuchmodule R");
			Minecraft.sendChat(".bind");
			Minecraft.sendChat(".spam set");
		});
		assertEquals(4, said.lines().count(), said);
		assertTrue(said.contains("fly") && said.contains("nosuchmodule"), said);
		assertEquals(old, FusionXClient.spamMessage);
		assertTrue(Server.chat.isEmpty());
	}

	@Test
	void eventsRunByPriorityAndReachTheGame() {
		Listener listener = new Listener();
		client.eventManager.register(listener);
		try {
			Minecraft.runTick();
			assertEquals(List.of("high", "low"), listener.calls);
			MovePacket sent = (MovePacket) Server.received.get(Server.received.size() - 1);
			assertEquals(42F, sent.yaw);
			assertEquals(7F, sent.pitch);
			NetworkHandler.sendPacket(new ChatPacket("cancelled"));
			assertFalse(Server.chat.contains("cancelled"));
		} finally {
			client.eventManager.unregister(listener);
		}
		Minecraft.runTick();
		assertEquals(2, listener.calls.size());
	}

	@Test
	void settingsAreHeldByModuleAndName() {
		KeyBinding scaffold = module(ScaffoldModule.class);
		Setting delay = scaffold.newSetting("Delay");
		assertTrue(delay.isNumber());
		delay.setValue(2.6);
		assertEquals(3.0, delay.getValue());
		assertTrue(KeyBinding.newSettingFor(SprintModule.class, "Legit").isEnabled());
		assertTrue(client.settings.getSettings(scaffold).contains(delay));
		assertNull(client.settings.getSettings(module(FlightModule.class)));
		assertNull(scaffold.newSetting("NoSuchSetting"));
		delay.setValue(1.0);
	}

	@Test
	void middleClickAddsThenRemovesTheLookedAtPlayerAfterTenTicks() {
		KeyBinding friend = module(MiddleClickFriend.class);
		EntityPlayer me = Minecraft.player, other = null;
		for (Entity e : Minecraft.world.loadedEntityList) {
			if (e instanceof EntityPlayer && e != me) other = (EntityPlayer) e;
		}
		me.setPosition(other.posX, other.posY, other.posZ - 2);
		me.rotationYaw = 0;
		me.rotationPitch = 0;
		friend.setEnabled(true);
		Minecraft.gameSettings.keyBindPickBlock.pressed = true;
		try {
			String said = clientMessages(() -> {
				for (int i = 0; i < 11; i++) Minecraft.runTick();
			});
			assertEquals(List.of(other.getName()), client.getFriendManager().getFriends());
			assertTrue(said.contains("Friend Added: " + other.getName()), said);
			for (int i = 0; i < 10; i++) Minecraft.runTick();
			assertEquals(1, client.getFriendManager().getFriends().size(), "cooldown");
			Minecraft.runTick();
			assertTrue(client.getFriendManager().getFriends().isEmpty());
		} finally {
			Minecraft.gameSettings.keyBindPickBlock.pressed = false;
			friend.setEnabled(false);
		}
	}
}
