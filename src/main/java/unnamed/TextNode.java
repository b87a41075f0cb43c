package unnamed;

/** A plain setting row under another name (MenuElement). */
public class TextNode extends MenuElement {
	public TextNode(Setting setting, MenuGroup parent) {
		super(setting, parent);
	}
}
