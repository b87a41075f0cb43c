package unnamed;

public class ClearSaves extends KeyBinding {
	public ClearSaves() {
		super("ClearSaves", Category.OTHER);
	}
}
