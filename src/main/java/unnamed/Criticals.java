package unnamed;

public class Criticals extends KeyBinding {
	public Criticals() {
		super("Criticals", Category.COMBAT);
	}
}
