package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.lwjgl.input.Keyboard;

// Keeps each module's state and key in one plain file in the game directory, a line "name:enabled:key" each.
public class ConfigManager {
	private final File file = new File(Minecraft.gameDir, "config.txt");

	public ConfigManager() {
		init();
	}

	public void init() {
		if (!file.exists()) return;
		try {
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				String[] parts = line.split(":");
				if (parts.length < 3) continue;
				KeyBinding module = FusionXClient.INSTANCE.moduleManager.getModuleByName(parts[0]);
				if (module == null) continue;
				module.setEnabledAndVisible(Boolean.parseBoolean(parts[1]), module.isVisible());
				module.setKeyWithFlag(parts[2], false);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void saveStates() {
		save();
	}

	public void saveKeys() {
		save();
	}

	private void save() {
		StringBuilder text = new StringBuilder();
		for (KeyBinding module : ModuleManager.getModules()) {
			text.append(module.getName()).append(':').append(module.isEnabled()).append(':').append(Keyboard.getKeyName(module.getKeyCode())).append('\n');
		}
		try {
			Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
