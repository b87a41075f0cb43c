package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public class GhostClient extends KeyBinding {
	public static boolean hidden = false;

	public static boolean titleChanged = false;

	public static boolean getHidden() {
		return hidden;
	}

	public static void setHidden(boolean hidden) {
		GhostClient.hidden = hidden;
	}

	public GhostClient() {
		super("GhostClient", Keyboard.KEY_INSERT, Category.OTHER, false);

	}

	@Override
	public void unregister() {
		titleChanged = false;
		HotbarCountHud.visible = true;
		hidden = false;
		Display.setTitle(FusionXClient.INSTANCE.getName() + " " + FusionXClient.INSTANCE.version);
		super.unregister();

	}

	@Override
	public void register() {
		titleChanged = true;
		HotbarCountHud.visible = false;
		Display.setTitle("Minecraft 1.8");
		pendingReset = true;
		super.register();

	}

	boolean pendingReset  = false;
	
	@Override
	public void ensureRegistered() {
		super.ensureRegistered();
		
		if (pendingReset) {
			if (hidden) {
				for (KeyBinding m : ModuleManager.modules) {
					if (!m.getName().equalsIgnoreCase("GhostClient") && !m.getName().equalsIgnoreCase("GUI"))
						if (m.isEnabled())
							m.setEnabled(false);

				}

			}
			pendingReset = false;
		}
	}

}
