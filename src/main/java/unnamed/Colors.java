package unnamed;

import java.awt.Color;

public class Colors {
	public static Color getColor() {
		// Channels outside 0 to 255 make the Color constructor throw.
		return new Color((int) KeyBinding.newSettingFor(FirstModule.class, "Red").getValue(),
				(int) KeyBinding.newSettingFor(FirstModule.class, "Green").getValue(),
				(int) KeyBinding.newSettingFor(FirstModule.class, "Blue").getValue());
	}
}
