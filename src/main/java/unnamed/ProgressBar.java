/*
 * Slider widget bound to a Setting. draw paints the name, the value rounded to two decimals and a
 * track filled in proportion to where the value sits between min and max. A left press on the
 * track sets the pressed flag, and any release clears it. While the flag is set, each draw call
 * moves the value to follow the mouse.
 */
package unnamed;

import java.awt.Color;

public class ProgressBar extends Widget {
	public boolean pressed;

	public ProgressBar(Panel panel, Setting model) {
		owner = panel;
		this.model = model;
		pressed = false;
		super.init();
	}

	@Override
	public void draw(int mouseX, int mouseY, float partialTicks) {
		// Rounds to two decimals, e.g. 3.14159 becomes 314.159, rounds to 314, then becomes 3.14.
		String value = new StringBuilder().append(Math.round(this.model.getValue() * 100d) / 100d).toString();

		boolean hovered = (this.contains(mouseX, mouseY) || this.pressed);

		Color color = Colors.getColor();
		// Both colors are more opaque while hovered or dragging.
		int fillColor = new Color(color.getRed(), color.getGreen(), color.getBlue(), hovered ? 250 : 200).getRGB();
		int thumbColor = new Color(color.getRed(), color.getGreen(), color.getBlue(), hovered ? 255 : 230).getRGB();

		// Fraction of the range, e.g. min 0, max 10, value 2.5 gives 0.25.
		double position = (this.model.getValue() - this.model.getMin()) / (this.model.getMax() - this.model.getMin());

		Fonts.drawRect(x, y, x + width, y + height, 0xFF1A1A1A);

		TextRenderer.drawText(name, x + 1, y + 2, -1);

		// This local shadows the width field, so the field is reached as this.width to right-align
		// the value.
		double width = TextRenderer.getTextWidth(value);

		TextRenderer.drawText(value, x + this.width - width, y + 2, -1);

		Fonts.drawRect(x, y + 12, x + this.width, y + 13.5, 0xFF101010);

		Fonts.drawRect(x, y + 12, x + (position * this.width), y + 13.5, fillColor);

		// The thumb is drawn only strictly inside the track, not at either end.
		if (position > 0 && position < 1) {
			Fonts.drawRect(x + (position * this.width) - 1, y + 12, x + Math.min(position * this.width, this.width), y + 13.5, thumbColor);
		}

		if (pressed) {
			// map the mouse position along the bar onto the setting's range
			double range = this.model.getMax() - this.model.getMin();
			// A mouse beyond either end of the bar pins the value to min or max.
			double newValue = this.model.getMin() + MathHelper.clamp((mouseX - x) / this.width, 0.0, 1.0) * range;
			this.model.setValue(newValue);
		}
	}

	@Override
	public boolean press(int mouseX, int mouseY, int mouseButton) {
		// Only the left button inside the track strip starts a drag.
		if (mouseButton == 0 && this.contains(mouseX, mouseY)) {
			pressed = true;
			return true;
		} else {
			return super.press(mouseX, mouseY, mouseButton);
		}
	}

	@Override
	public void release(int mouseX, int mouseY, int mouseButton) {
		// Any button released anywhere ends the drag.
		pressed = false;
	}

	public boolean contains(int mouseX, int mouseY) {
		// The hit strip spans y+11 to y+14, a little wider than the track drawn at y+12 to y+13.5.
		if (mouseX >= x && mouseX <= x + width && mouseY >= y + 11.0 && mouseY <= y + 14.0) return true;
		return false;
	}
}
