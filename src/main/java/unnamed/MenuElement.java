package unnamed;

/**
 * One setting's row beside an opened MenuGroup of the click GUI. The group sets x, y, width and
 * rowHeight before each draw; the element sets height to the room it takes.
 */
public class MenuElement {
	public Setting setting;
	public MenuGroup parent;
	public double x;
	public double y;
	public double width;
	public double rowHeight;
	public double height;

	public MenuElement(Setting setting, MenuGroup parent) {
		this.setting = setting;
		this.parent = parent;
	}

	public void layout() {
		x = parent.originX + parent.width;
		y = parent.originY;
		width = parent.width;
		rowHeight = height = parent.height;
	}

	public void draw(int mouseX, int mouseY, float partialTicks) {
		height = rowHeight;
		Fonts.drawRect(x, y, x + width, y + rowHeight, 0xA0000000);
	}

	public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
		return false;
	}

	public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
	}

	public boolean isHovered(double left, double top, double right, double bottom, int mouseX, int mouseY) {
		return mouseX >= left && mouseX <= right && mouseY >= top && mouseY <= bottom;
	}

	public boolean containsPoint(int mouseX, int mouseY) {
		return isHovered(x, y, x + width, y + rowHeight, mouseX, mouseY);
	}

	// true when the point lies in the row of the same size directly above this one
	public boolean containsAboveRow(int mouseX, int mouseY) {
		return isHovered(x, y - rowHeight, x + width, y, mouseX, mouseY);
	}
}
