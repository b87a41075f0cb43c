package unnamed;

public class TextureManagerHolder extends KeyBinding {
	public TextureManagerHolder() {
		super("TextureManagerHolder", Category.OTHER);
	}
}
