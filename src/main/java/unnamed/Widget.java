package unnamed;

/** A setting's control in a Panel: placed at x, y with a size, labelled with the setting's name. */
public class Widget {
	public Panel owner;
	public Setting model;
	public String name;
	public double x;
	public double y;
	public double width;
	public double height;

	public void init() {
		name = model.getName();
	}

	public void draw(int mouseX, int mouseY, float partialTicks) {
	}

	public boolean press(int mouseX, int mouseY, int mouseButton) {
		return false;
	}

	public void release(int mouseX, int mouseY, int mouseButton) {
	}
}
