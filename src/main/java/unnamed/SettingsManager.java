package unnamed;

import java.util.ArrayList;

// The client's settings, each held with the module it belongs to.
public class SettingsManager {
	private final ArrayList<Setting> settings = new ArrayList<>();

	public void registerSetting(Setting setting) {
		settings.add(setting);
	}

	public Setting getSetting(KeyBinding module, String name) {
		for (Setting setting : settings) {
			if (setting.getParent() == module && setting.getName().equalsIgnoreCase(name)) return setting;
		}
		return null;
	}

	public Setting getSettingByClass(Class moduleClass, String name) {
		for (Setting setting : settings) {
			if (setting.getParent() != null && setting.getParent().getClass() == moduleClass && setting.getName().equalsIgnoreCase(name)) return setting;
		}
		return null;
	}

	// null when the module has no settings
	public ArrayList<Setting> getSettings(KeyBinding module) {
		ArrayList<Setting> list = new ArrayList<>();
		for (Setting setting : settings) {
			if (setting.getParent() == module) list.add(setting);
		}
		return list.isEmpty() ? null : list;
	}
}
