package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import com.sun.net.httpserver.HttpServer;

/** The click GUI, the accent colour, the HUD and the radio panel, driven as the game drives them. */
class GuiHudRadioTest {
	@BeforeAll
	static void start() throws Exception {
		Main.setUp(Files.createTempDirectory("game").toFile());
	}

	@BeforeEach
	@AfterEach
	void tidy() {
		Minecraft.displayGuiScreen(null);
		for (KeyBinding m : ModuleManager.getModules()) {
			if (m.isEnabled()) {
				m.setEnabled(false);
			}
		}
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	static KeyBinding module(Class<?> c) {
		return FusionXClient.INSTANCE.moduleManager.getModuleByClass(c);
	}

	static void frames(int n) {
		for (int i = 0; i < n; i++) {
			Minecraft.runFrame(1.0F);
		}
	}

	static ExpandableMenu menu(Category c) {
		for (Object o : HudEditorScreen.elements) {
			if (((ExpandableMenu) o).kind == c) {
				return (ExpandableMenu) o;
			}
		}
		throw new AssertionError(c);
	}

	/** Opens the click GUI and the menu of the module's category, so its row shows. */
	static MenuGroup row(Class<?> c) {
		if (Minecraft.currentScreen == null) {
			Minecraft.displayGuiScreen(FusionXClient.INSTANCE.guiManager.clickGui);
		}
		KeyBinding m = module(c);
		ExpandableMenu menu = menu(m.getCategory());
		if (!menu.expanded) {
			click((int) (menu.baseX + menu.width - 7), (int) menu.baseY + 7, 0);
		}
		frames(40);
		for (Object o : menu.children) {
			if (((MenuGroup) o).context == m) {
				return (MenuGroup) o;
			}
		}
		throw new AssertionError(m.getName());
	}

	static MenuElement settingRow(MenuGroup group, String name) {
		if (!group.expanded) {
			click((int) group.originX + 10, (int) group.originY + 6, 1);
		}
		frames(1);
		for (Object o : group.children) {
			if (((MenuElement) o).setting.getName().equals(name)) {
				return (MenuElement) o;
			}
		}
		throw new AssertionError(name);
	}

	static void click(int x, int y, int button) {
		Minecraft.click(x, y, button);
		Minecraft.release(x, y, button);
	}

	static Setting setting(Class<?> c, String name) {
		return KeyBinding.newSettingFor(c, name);
	}

	/** The pixel at scaled GUI coordinates (x, y) of the last frame, as 0xRRGGBB. */
	static int pixel(int x, int y) {
		int scale = Minecraft.displayWidth / new ScaledResolution(Minecraft.instance, Minecraft.displayWidth, Minecraft.displayHeight).getScaledWidth();
		ByteBuffer b = BufferUtils.createByteBuffer(4);
		GL11.glReadPixels(x * scale + scale / 2, Minecraft.displayHeight - 1 - y * scale - scale / 2, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, b);
		return (b.get(0) & 255) << 16 | (b.get(1) & 255) << 8 | (b.get(2) & 255);
	}

	static void clearedFrame() {
		GL11.glClearColor(0, 0, 0, 1);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		frames(1);
	}

	// ---- click GUI ----

	@Test
	void theGuiKeyOpensTheClickGuiWhereClicksToggleAModuleAndItsSwitchAndEscapeCloses() {
		Minecraft.onKey(Keyboard.KEY_RSHIFT);
		assertSame(FusionXClient.INSTANCE.guiManager.clickGui, Minecraft.currentScreen);
		Minecraft.runTick();
		assertFalse(module(GuiModule.class).isEnabled());
		assertNotNull(Minecraft.gameRenderer.shaderGroup);
		for (Object o : HudEditorScreen.elements) {
			assertTrue(((ExpandableMenu) o).baseX + ((ExpandableMenu) o).width <= Minecraft.currentScreen.width, "every panel is on the screen");
		}

		MenuGroup sprint = row(SprintModule.class);
		click((int) sprint.originX + 10, (int) sprint.originY + 6, 0);
		assertTrue(module(SprintModule.class).isEnabled());

		Setting legit = setting(SprintModule.class, "Legit");
		boolean before = legit.isEnabled();
		MenuElement box = settingRow(sprint, "Legit");
		assertTrue(box instanceof NumberSliderButton);
		click((int) box.x + 5, (int) box.y + 6, 0);
		assertEquals(!before, legit.isEnabled());
		legit.setEnabled(before);

		Minecraft.onKey(Keyboard.KEY_ESCAPE);
		assertNull(Minecraft.currentScreen);
		assertNull(Minecraft.gameRenderer.shaderGroup);
	}

	@Test
	void theNumberSliderFollowsTheDragAndStaysWithinItsRange() {
		Setting delay = setting(ScaffoldModule.class, "Delay");
		double before = delay.getValue();
		MenuElement slider = settingRow(row(ScaffoldModule.class), "Delay");
		assertTrue(slider instanceof DragonHealthText);
		int y = (int) slider.y + 6;
		Minecraft.click((int) slider.x + 10, y, 0);
		Minecraft.release((int) (slider.x + slider.width / 2), y, 0);
		assertEquals(10.0, delay.getValue());
		Minecraft.click((int) slider.x + 10, y, 0);
		Minecraft.release((int) (slider.x + slider.width) + 40, y, 0);
		assertEquals(20.0, delay.getValue());
		Minecraft.click((int) slider.x + 10, y, 0);
		Minecraft.release((int) slider.x - 40, y, 0);
		assertEquals(0.0, delay.getValue());
		// after the release the slider no longer follows the pointer
		Minecraft.mouseX = (int) (slider.x + slider.width);
		frames(1);
		assertEquals(0.0, delay.getValue());
		delay.setValue(before);
	}

	@Test
	void theModeListOpensAndSelectsAnEntry() {
		KeyBinding owner = module(HideKeyBinds.class);
		if (modeSetting(owner) == null) {
			// no module registers a mode setting: the test gives one its own, then the client builds its GUI again
			owner.registerWith(new Setting("Style", owner, "Plain", new ArrayList<>(List.of("Plain", "Bold", "Wide"))));
			FusionXClient.INSTANCE.guiManager = new GuiManager();
		}
		Setting mode = modeSetting(owner);
		MenuElement list = settingRow(row(HideKeyBinds.class), mode.getName());
		assertTrue(list instanceof ToggleButton);
		click((int) list.x + 20, (int) list.y + 6, 0);
		frames(1);
		String before = mode.getMode(), last = mode.getOptions().get(mode.getOptions().size() - 1);
		click((int) list.x + 20, (int) (list.y + list.rowHeight * mode.getOptions().size() + 6), 0);
		assertEquals(last, mode.getMode());
		mode.setMode(before);
		// folded: a click where the entries were selects nothing
		click((int) list.x + 20, (int) list.y + 6, 0);
		frames(1);
		click((int) list.x + 20, (int) (list.y + list.rowHeight * mode.getOptions().size() + 6), 0);
		assertEquals(before, mode.getMode());
	}

	static Setting modeSetting(KeyBinding m) {
		ArrayList<?> settings = FusionXClient.INSTANCE.settings.getSettings(m);
		for (Object s : settings == null ? new ArrayList<>() : settings) {
			if (((Setting) s).isMode()) {
				return (Setting) s;
			}
		}
		return null;
	}

	@Test
	void theHeaderDragsThePanelWhileItsBoxAndARightClickFoldIt() {
		row(SprintModule.class);
		ExpandableMenu menu = menu(Category.MOVEMENT);
		double x = menu.baseX, y = menu.baseY;
		Minecraft.click((int) x + 20, (int) y + 5, 0);
		Minecraft.release((int) x + 60, (int) y + 35, 0);
		assertEquals(x + 40, menu.baseX);
		assertEquals(y + 30, menu.baseY);
		frames(1);
		assertEquals(x + 40, menu.baseX);
		click((int) (menu.baseX + menu.width - 7), (int) menu.baseY + 7, 0);
		assertFalse(menu.expanded);
		assertEquals(x + 40, menu.baseX);
		click((int) menu.baseX + 20, (int) menu.baseY + 5, 1);
		assertTrue(menu.expanded);
		Minecraft.click((int) menu.baseX + 20, (int) menu.baseY + 5, 0);
		Minecraft.release((int) x + 20, (int) y + 5, 0);
		assertEquals(x, menu.baseX);
	}

	@Test
	void closingEndsASliderDragSoItDoesNotFollowTheNextOpening() {
		Setting delay = setting(ScaffoldModule.class, "Delay");
		double before = delay.getValue();
		DragonHealthText slider = (DragonHealthText) settingRow(row(ScaffoldModule.class), "Delay");
		Minecraft.click((int) slider.x + 10, (int) slider.y + 6, 0);
		assertTrue(slider.dragged);
		Minecraft.onKey(Keyboard.KEY_ESCAPE);
		assertFalse(slider.dragged);
		delay.setValue(before);
	}

	// ---- accent colour ----

	@Test
	void theAccentColourFollowsTheHudModulesSlidersInTheSettingsPanel() {
		Setting green = setting(HudConfig.class, "Green");
		double before = green.getValue();
		MenuElement slider = settingRow(row(HudConfig.class), "Green");
		ExpandableMenu combat = menu(Category.COMBAT);
		int x = (int) combat.baseX + 40, y = (int) combat.baseY + 5;
		clearedFrame();
		assertEquals(Colors.getColor().getRGB() & 0xFFFFFF, pixel(x, y));
		// the screen hands the slider the click, a frame drawn with the pointer past its right end, then the release
		slider.mouseClicked((int) slider.x + 2, (int) slider.y + 6, 0);
		slider.draw((int) (slider.x + slider.width) + 40, (int) slider.y + 6, 1F);
		slider.mouseReleased((int) (slider.x + slider.width) + 40, (int) slider.y + 6, 0);
		assertEquals(255, Colors.getColor().getGreen());
		clearedFrame();
		assertEquals(255, pixel(x, y) >> 8 & 255);
		green.setValue(before);
	}

	// ---- HUD ----

	/** How many module rows the HUD shows down the right edge (rows of 10 px with a coloured border). */
	static int hudRows() {
		int width = new ScaledResolution(Minecraft.instance, Minecraft.displayWidth, Minecraft.displayHeight).getScaledWidth();
		int rows = 0;
		while (pixel(width - 1, rows * 10 + 5) != 0) {
			rows++;
		}
		return rows;
	}

	@Test
	void theHudListsTheEnabledModulesWidestFirstAndHidesUnderGhostClient() throws Exception {
		Thread.sleep(100);
		clearedFrame();
		assertEquals(0, hudRows());
		module(SprintModule.class).setEnabled(true);
		module(GuiModule.class).setEnabled(true);
		module(HideKeyBinds.class).setEnabled(true);
		Minecraft.displayGuiScreen(null);
		clearedFrame();
		assertEquals(2, hudRows());
		List<KeyBinding> order = ModuleManager.getModules();
		FontRenderer font = Minecraft.fontRenderer;
		for (int i = 1; i < order.size(); i++) {
			KeyBinding a = order.get(i - 1), b = order.get(i);
			assertTrue(font.getStringWidth(a.getName() + a.getDisplaySuffix()) >= font.getStringWidth(b.getName() + b.getDisplaySuffix()));
		}

		module(GhostClient.class).setEnabled(true);
		clearedFrame();
		assertEquals(0, hudRows());
		module(GhostClient.class).setEnabled(false);
		Minecraft.gameSettings.hideGui = true;
		clearedFrame();
		assertEquals(0, hudRows());
		Minecraft.gameSettings.hideGui = false;
		clearedFrame();
		assertEquals(2, hudRows());
	}

	@Test
	void withHudConfigOnTheHudAlsoDrawsTheClickGuiPanelsButDoesNotListItself() {
		ExpandableMenu movement = menu(Category.MOVEMENT);
		int x = (int) movement.baseX + 40, y = (int) movement.baseY + 5;
		int right = new ScaledResolution(Minecraft.instance, Minecraft.displayWidth, Minecraft.displayHeight).getScaledWidth() - 1;
		clearedFrame();
		assertEquals(0, pixel(x, y));
		module(HudConfig.class).setEnabled(true);
		clearedFrame();
		assertEquals(Colors.getColor().getRGB() & 0xFFFFFF, pixel(x, y));
		assertEquals(0, pixel(right, 5));
	}

	// ---- radio ----

	static byte[] silentFrame() {
		byte[] frame = new byte[417];
		frame[0] = (byte) 0xFF;
		frame[1] = (byte) 0xFB;
		frame[2] = (byte) 0x90;
		frame[3] = (byte) 0xC0;
		return frame;
	}

	/** A local stand-in for the stations' hosts: reached as the HTTP proxy, it streams silent MP3 frames. */
	static HttpServer radioServer(List<String> asked) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			asked.add(exchange.getRequestURI().toString());
			exchange.sendResponseHeaders(200, 0);
			try (OutputStream out = exchange.getResponseBody()) {
				for (int i = 0; i < 2000; i++) {
					out.write(silentFrame());
					out.flush();
					Thread.sleep(20);
				}
			} catch (IOException | InterruptedException e) {
				// the player hung up
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}

	static PlaybackPanel openPanel() {
		module(MusicPlayer.class).setEnabled(true);
		PlaybackPanel panel = (PlaybackPanel) Minecraft.currentScreen;
		Minecraft.runTick();
		assertFalse(module(MusicPlayer.class).isEnabled());
		return panel;
	}

	/** Clicks a row (1 to 3) or the play button (0) once the panel takes clicks again. */
	static void press(PlaybackPanel panel, int row) {
		frames(50);
		if (row == 0) {
			click(panel.width / 2, (int) (panel.height / 1.52f) + 10, 0);
		} else {
			click((int) (panel.width * 0.15) + 30, (int) (panel.height * 0.15) + 20 + 80 * (row - 1), 0);
		}
	}

	@Test
	void theRadioPanelSelectsAStationThenPlaysAndStopsItsStream() throws Exception {
		List<String> asked = new ArrayList<>();
		HttpServer server = radioServer(asked);
		try {
			PlaybackPanel panel = openPanel();
			press(panel, 1);
			press(panel, 0);
			assertTrue(MusicPlayer.isPlaying());
			assertEquals("NRK", MusicPlayer.currentStation);
			assertEquals("\u25a0 Stop \u25a0", panel.buttonList.get(0).displayString);
			Thread.sleep(300);
			assertEquals("http://lyd.nrk.no/nrk_radio_mp3_mp3_h", asked.get(0));
			assertTrue(MusicPlayer.isPlaying());

			press(panel, 2);
			assertEquals("PulseEDM", MusicPlayer.currentStation);
			Thread.sleep(300);
			assertEquals(2, asked.size());

			press(panel, 0);
			assertFalse(MusicPlayer.isPlaying());
			assertEquals("\u25b6 Play \u25b6", panel.buttonList.get(0).displayString);
		} finally {
			server.stop(0);
		}
	}

	@Test
	void playReturnsAtOnceFromAHostThatNeverAnswersAndAFailureEndsInAClientMessage() throws Exception {
		ServerSocket host = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(host.getLocalPort()));
		long start = System.nanoTime();
		MusicPlayer.kiisStation.play();
		assertTrue(System.nanoTime() - start < 1_000_000_000L, "play() does not wait for the host");
		String said = ClientCoreTest.clientMessages(() -> {
			try {
				Thread.sleep(200);
				host.close();
			} catch (Exception e) {
				throw new AssertionError(e);
			}
			while (MusicPlayer.isPlaying()) Thread.onSpinWait();
		});
		assertTrue(said.contains("Could not play KIIS-FM"), said);
		assertFalse(MusicPlayer.isPlaying());
	}

	@Test
	void thePanelIgnoresClicksUntilFiftyFramesHavePassed() throws Exception {
		List<String> asked = new ArrayList<>();
		HttpServer server = radioServer(asked);
		try {
			PlaybackPanel panel = openPanel();
			press(panel, 3);
			click(panel.width / 2, (int) (panel.height / 1.52f) + 10, 0);
			assertFalse(MusicPlayer.isPlaying());
			press(panel, 0);
			assertEquals("KIIS-FM", MusicPlayer.currentStation);
			MusicPlayer.kiisStation.stop();
			assertFalse(MusicPlayer.isPlaying());
		} finally {
			server.stop(0);
		}
	}
}
