/*
 * Builds an opaque color from HudConfig's Red, Green and Blue settings, looked up anew on each
 * call.
 */
package unnamed;

import java.awt.Color;

public class Colors {
	public static Color getColor() {
		return new Color((int) KeyBinding.newSettingFor(HudConfig.class, "Red").getValue(),
				(int) KeyBinding.newSettingFor(HudConfig.class, "Green").getValue(),
				(int) KeyBinding.newSettingFor(HudConfig.class, "Blue").getValue());
	}
}
