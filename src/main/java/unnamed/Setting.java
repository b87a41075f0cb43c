package unnamed;

import java.util.ArrayList;

// A module's setting: a switch, a number (min, max, whole numbers if asked) or a mode from a list.
public class Setting {
	private final String name;
	private final KeyBinding parent;
	private final String kind;
	private boolean enabled;
	private double value;
	private double min;
	private double max;
	private boolean onlyInt;
	private String mode;
	private ArrayList<String> options;

	public Setting(String name, KeyBinding parent, boolean enabled) {
		this.name = name;
		this.parent = parent;
		this.enabled = enabled;
		this.kind = "boolean";
	}

	public Setting(String name, KeyBinding parent, double value, double min, double max, boolean onlyInt) {
		this.name = name;
		this.parent = parent;
		this.min = min;
		this.max = max;
		this.onlyInt = onlyInt;
		this.kind = "number";
		setValue(value);
	}

	public Setting(String name, KeyBinding parent, String mode, ArrayList<String> options) {
		this.name = name;
		this.parent = parent;
		this.mode = mode;
		this.options = options;
		this.kind = "mode";
	}

	public String getName() {
		return name;
	}

	public KeyBinding getParent() {
		return parent;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = onlyInt ? Math.round(value) : value;
	}

	public double getMin() {
		return min;
	}

	public double getMax() {
		return max;
	}

	public boolean isOnlyInt() {
		return onlyInt;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public ArrayList<String> getOptions() {
		return options;
	}

	public boolean isBoolean() {
		return kind.equals("boolean");
	}

	public boolean isNumber() {
		return kind.equals("number");
	}

	public boolean isMode() {
		return kind.equals("mode");
	}
}
