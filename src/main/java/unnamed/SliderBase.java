package unnamed;

/** A setting's row in the click GUI under another name (MenuElement). */
public class SliderBase extends MenuElement {
	public SliderBase(Setting setting, MenuGroup parent) {
		super(setting, parent);
	}
}
