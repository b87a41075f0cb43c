// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.io.File;
import java.util.ArrayList;

public class Minecraft {
	public static final Minecraft instance = new Minecraft();
	public static final Minecraft mc = instance;
	public static EntityPlayer player;
	public static World world;
	public static GameSettings gameSettings = new GameSettings();
	public static GameTimer timer = new GameTimer();
	public static PlayerController playerController = new PlayerController();
	public static GuiScreen currentScreen;
	/** The in-game overlay; the game makes it once the client has started. */
	public static HotbarCountHud ingameGUI;
	/** The pointer, in the scaled screen's coordinates. */
	public static int mouseX;
	public static int mouseY;
	public static EntityRenderer gameRenderer = EntityRenderer.getLightingHelper();
	public static FontRenderer fontRenderer = new FontRenderer();
	public static int displayWidth = 854;
	public static int displayHeight = 480;
	/** The GUI size for the window (Nametags' tag backgrounds). */
	public static ScaledResolution scaledResolution = new ScaledResolution(instance, displayWidth, displayHeight);
	/** The entity the player looks at within reach, or null; see updatePointedEntity(). */
	public static Entity pointedEntity;
	/** Where the game keeps its files. */
	public static File gameDir = new File(".");
	private static final TextureManager textureManager = new TextureManager();

	public static TextureManager getTextureManager() {
		return textureManager;
	}

	/** A chat or client line: printed to standard output, without the colour codes a console cannot show. */
	public static void printChatMessage(ChatPacket line) {
		System.out.println(line.getFormattedText().replaceAll("\u00a7.", ""));
	}

	/** Opens a screen (null closes the open one): the old one is told it closes, the new one is sized to the scaled window. */
	public static void displayGuiScreen(GuiScreen screen) {
		if (currentScreen != null) {
			currentScreen.onClose();
		}
		currentScreen = screen;
		if (screen != null) {
			ScaledResolution sr = new ScaledResolution(instance, displayWidth, displayHeight);
			screen.setWorldAndResolution(sr.getScaledWidth(), sr.getScaledHeight());
		}
	}

	/** The mouse: a button goes down at (x, y) (the scaled screen's coordinates) on the open screen. */
	public static void click(int x, int y, int button) {
		mouseX = x;
		mouseY = y;
		if (currentScreen != null) {
			currentScreen.mouseClicked(x, y, button);
		} else if (button == 2) {
			gameSettings.keyBindPickBlock.pressed = true;
		}
	}

	/** The pointer moves to (x, y), the open screen draws it there (a drag follows it), then the button goes up. */
	public static void release(int x, int y, int button) {
		mouseX = x;
		mouseY = y;
		if (currentScreen != null) {
			currentScreen.render(x, y, GameTimer.renderPartialTicks);
			currentScreen.mouseReleased(x, y, button);
		} else if (button == 2) {
			gameSettings.keyBindPickBlock.pressed = false;
		}
	}

	/** Back to a plain game state: normal timer speed, no screen open, no key held. */
	public static void resetState() {
		GameTimer.timerSpeed = 1.0F;
		if (player != null) {
			player.closeScreen();
		}
		gameSettings.releaseKeys();
	}

	/** The camera follows the local player: the render position is its interpolated position. */
	public static void updateCamera() {
		float partialTicks = GameTimer.renderPartialTicks;
		RenderManager.renderPosX = player.prevPosX + (player.posX - player.prevPosX) * partialTicks;
		RenderManager.renderPosY = player.prevPosY + (player.posY - player.prevPosY) * partialTicks;
		RenderManager.renderPosZ = player.prevPosZ + (player.posZ - player.prevPosZ) * partialTicks;
		RenderManager.playerViewY = player.rotationYaw;
		RenderManager.playerViewX = player.rotationPitch;
	}

	/** Finds the nearest entity whose box the player's line of sight meets within reach. */
	public static void updatePointedEntity() {
		pointedEntity = null;
		if (player == null || world == null) {
			return;
		}
		double yaw = Math.toRadians(player.rotationYaw), pitch = Math.toRadians(player.rotationPitch);
		double[] eye = {player.posX, player.posY + player.getEyeHeight(), player.posZ};
		double[] look = {-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)};
		double best = playerController.getBlockReachDistance();
		for (Entity entity : world.loadedEntityList) {
			if (entity == player) {
				continue;
			}
			AxisAlignedBB box = entity.boundingBox;
			double[] low = {box.minX, box.minY, box.minZ}, high = {box.maxX, box.maxY, box.maxZ};
			double near = 0, far = best;
			for (int i = 0; i < 3 && near <= far; i++) {
				if (Math.abs(look[i]) < 1.0E-9) {
					if (eye[i] < low[i] || eye[i] > high[i]) {
						near = far + 1;
					}
					continue;
				}
				double t1 = (low[i] - eye[i]) / look[i], t2 = (high[i] - eye[i]) / look[i];
				near = Math.max(near, Math.min(t1, t2));
				far = Math.min(far, Math.max(t1, t2));
			}
			if (near <= far && player.canSee(entity)) {
				best = near;
				pointedEntity = entity;
			}
		}
	}

	/** One game tick: every entity updates (the local player moves), then the player's motion packet goes out. */
	public static void runTick() {
		if (player == null || world == null) {
			return;
		}
		// ==== CLIENT WIRING (client-core helper): the modules' per-tick calls and the tick / pre-motion events go here ====
		updatePointedEntity();
		for (KeyBinding module : new ArrayList<>(ModuleManager.getModules())) {
			module.ensureRegistered();
		}
		FusionXClient.INSTANCE.eventManager.post(new UpdateEvent());
		// ==== end of client wiring ====
		for (Entity entity : new ArrayList<>(world.loadedEntityList)) {
			entity.onUpdate();
		}
		PreMotionEvent motion = FusionXClient.INSTANCE.eventManager.post(new PreMotionEvent(player.rotationYaw, player.rotationPitch));
		NetworkHandler.sendPacket(new MovePacket(player.posX, player.posY, player.posZ, motion.yaw, motion.pitch, player.onGround));
		// ==== CLIENT WIRING (client-core helper): the post-motion event goes here ====
		FusionXClient.INSTANCE.eventManager.post(new PostMotionEvent());
		// ==== end of client wiring ====
	}

	/** One frame: the modules' render calls and the world's render pass, then the HUD and the open screen. */
	public static void runFrame(float partialTicks) {
		if (player == null || world == null) {
			return;
		}
		updateCamera();
		for (KeyBinding module : ModuleManager.getModules()) {
			module.onUpdate();
		}
		FusionXClient.INSTANCE.eventManager.post(new RenderEvent(partialTicks));
		// ==== HUD drawing (gui helper) ====
		if (ingameGUI != null) {
			ingameGUI.onUpdate(partialTicks);
		}
		FusionXClient.INSTANCE.eventManager.post(new HudEvent(partialTicks));
		// ==== open screen drawing (gui helper) ====
		if (currentScreen != null) {
			currentScreen.render(mouseX, mouseY, partialTicks);
		}
	}

	/** A key press: the open screen gets it, else the client (modules bound to the key toggle). */
	public static void onKey(int keyCode) {
		if (currentScreen != null) {
			currentScreen.keyTyped(keyCode);
			return;
		}
		if (keyCode == 0) {
			return;
		}
		for (KeyBinding module : new ArrayList<>(ModuleManager.getModules())) {
			if (module.getKeyCode() == keyCode) {
				module.toggle();
			}
		}
		FusionXClient.INSTANCE.eventManager.post(new KeyEvent(keyCode));
	}

	/** A line typed into chat. */
	public static void sendChat(String message) {
		player.sendChatMessage(message);
	}
}
