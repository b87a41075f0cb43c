package unnamed;

/** The mode list under another name (ToggleButton). */
public class ModuleButton extends ToggleButton {
	public ModuleButton(Setting setting, MenuGroup parent) {
		super(setting, parent);
	}
}
