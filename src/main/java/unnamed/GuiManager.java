package unnamed;

/** Keeps the one click GUI, so its panels stay where they were put; made once the modules and settings exist. */
public class GuiManager {
	public HudEditorScreen clickGui = new HudEditorScreen();
}
