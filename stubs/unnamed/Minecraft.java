// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.io.File;
import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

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
		// The client's per-tick calls: modules join or leave the event bus, then the tick event.
		updatePointedEntity();
		for (KeyBinding module : new ArrayList<>(ModuleManager.getModules())) {
			module.ensureRegistered();
		}
		FusionXClient.INSTANCE.eventManager.post(new UpdateEvent());
		for (Entity entity : new ArrayList<>(world.loadedEntityList)) {
			entity.onUpdate();
		}
		// The packet carries the event's rotation if a handler changed it, else the player's after the handlers.
		float yaw = player.rotationYaw, pitch = player.rotationPitch;
		PreMotionEvent motion = FusionXClient.INSTANCE.eventManager.post(new PreMotionEvent(yaw, pitch));
		NetworkHandler.sendPacket(new MovePacket(player.posX, player.posY, player.posZ, motion.yaw != yaw ? motion.yaw : player.rotationYaw,
				motion.pitch != pitch ? motion.pitch : player.rotationPitch, player.onGround));
		FusionXClient.INSTANCE.eventManager.post(new PostMotionEvent());
	}

	/** One frame: the modules' render calls and the world's render pass, then the HUD and the open screen. */
	public static void runFrame(float partialTicks) {
		if (player == null || world == null) {
			return;
		}
		updateCamera();
		// The world pass: a cleared frame seen in perspective from the player's eyes, turned by its pitch and yaw.
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		double near = 0.05D, top = near * Math.tan(Math.toRadians(35.0D)), aspect = (double) displayWidth / displayHeight;
		GL11.glFrustum(-top * aspect, top * aspect, -top, top, near, 256.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glRotatef(player.rotationPitch, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(player.rotationYaw + 180.0F, 0.0F, 1.0F, 0.0F);
		GL11.glTranslatef(0.0F, -player.getEyeHeight(), 0.0F);
		for (KeyBinding module : ModuleManager.getModules()) {
			module.onUpdate();
		}
		FusionXClient.INSTANCE.eventManager.post(new RenderEvent(partialTicks));
		if (ingameGUI != null) {
			ingameGUI.onUpdate(partialTicks);
		}
		FusionXClient.INSTANCE.eventManager.post(new HudEvent(partialTicks));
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
		// One of the game's own keys stays held until it is pressed again.
		for (GameKey key : gameSettings.keys()) {
			if (key.keyCode == keyCode) {
				key.pressed = !key.pressed;
			}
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
