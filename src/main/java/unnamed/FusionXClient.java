package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.lwjgl.opengl.Display;

public class FusionXClient {
	private String clientName = "FusionX";

	public static boolean initialized  = false;
	public String version ="Reborn b0";

	public static final FusionXClient INSTANCE = new FusionXClient();
	public ModuleManager moduleManager;
	public SpamSender spamSender;
	public static boolean updateChecked = false;
	public static String commandPrefix = ".";
	public static String spamMessage = "Subscribe to SampleChannel on Youtube! Want to change this spam message? Type " + commandPrefix + "spam set [MESSAGE] to change it.";
	private CommandHandler commandHandler;

	public EventManager eventManager;
	public GuiManager guiManager;
	public boolean hideSpam = false;
	public boolean checkedUpdate = false;
	public HudRenderer hudRenderer;
	public BlurScreen blurScreen;
	public static boolean outdated = false;
	public ConfigManager configManager;
	public SettingsManager settings;
	private FriendManager friendManager = new FriendManager();

	public void init() {
		Display.setTitle(this.clientName + " " + this.version);
		commandHandler = new CommandHandler();
		eventManager = new EventManager();
		settings = new SettingsManager();
		hudRenderer = new HudRenderer();
		moduleManager = new ModuleManager();
		blurScreen = new BlurScreen();
		guiManager = new GuiManager();
		spamSender = new SpamSender();

		// Checking version
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL("https://updates.example/client/newestVersion.html").openConnection().getInputStream()))) {
			String newestVersion = reader.readLine();
			if(version.equalsIgnoreCase(newestVersion)) {
				version = newestVersion;
				outdated = false;
			}else {
				outdated = true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			spamSender.start();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		configManager = new ConfigManager();
	}

	public String getName() {
		return clientName;
	}

	public ConfigManager getConfigManager() {
		return configManager;
	}

	public FriendManager getFriendManager() {
		return friendManager;
	}

	public static void sendClientMessage(String message) {
		String colored = message.replaceAll("", "§c");
		Minecraft.printChatMessage(new ChatPacket("§4§lFusion§f§lX §c§l» §r§c" + colored));
	}

	public boolean onChatMessage(String message) {
		if (!GhostClient.titleChanged) {
			if (message.startsWith(commandPrefix)) {
				commandHandler.execute(message.substring(1));
				return false;
			}

			// The first enabled module decides
			for (KeyBinding module : ModuleManager.getModules()) {
				if (module.isEnabled()) {
					return module.isValidKey(message);
				}
			}
			return true;
		} else {
			return true;
		}
	}

	public boolean onPacket(Packet packet) {
		// The first enabled module decides
		for (KeyBinding module : ModuleManager.getModules()) {
			if (module.isEnabled()) {
				return module.acceptsInput(packet);
			}
		}
		return true;
	}

}
