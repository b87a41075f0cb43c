package unnamed;

import java.awt.Color;

public class Colors {
	public static Color getColor() {
		// Channels outside 0 to 255 make the Color constructor throw.
		return new Color((int) Client.instance.settingsManager.getSetting("Red").getValue(),
				(int) Client.instance.settingsManager.getSetting("Green").getValue(),
				(int) Client.instance.settingsManager.getSetting("Blue").getValue());
	}
}
