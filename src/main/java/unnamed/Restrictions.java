package unnamed;

public class Restrictions extends KeyBinding {
	public Restrictions() {
		super("Restrictions", Category.OTHER);
	}
}
