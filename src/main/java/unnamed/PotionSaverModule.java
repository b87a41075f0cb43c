package unnamed;

public class PotionSaverModule extends KeyBinding {
	public PotionSaverModule() {
		super("PotionSaver", Category.PLAYER);
	}
}
