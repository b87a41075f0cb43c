package unnamed;

/** A setting's row in the click GUI under another name (MenuElement). */
public class SettingComponent extends MenuElement {
	public SettingComponent(Setting setting, MenuGroup parent) {
		super(setting, parent);
	}
}
