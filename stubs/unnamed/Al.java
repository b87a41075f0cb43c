// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Named after AimHelper's calls only: a thing with three coordinates, two angles and a box. */
public class Al {
	public double LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR, EBW1AxIxDJepd0VHaj9y6HrxePZt94Rm91d9oIwpVeAnLg7GRt3ozmIAaWIM, H2mUBmdlPASC2VMYj5FP5CBNyFVshOHArKz4eHUHd60dJm7ey4g2aHCRk9tl;
	public float a, QlIJrHPLFg2nmQE6tWGQ1GFJCiW4OuAcyylI8rQdLlJA8zGCBYS9VpvWHvEV;
	/** The box around it: lowest and highest value on the third axis. */
	public final Box d = new Box();

	public Box ai() {
		return d;
	}

	/** Straight-line distance to the other one. */
	public float bfvcbl8rqzCAxGIE98YNTjxEFoXjI5JnNSj6EkvpXvwbfobeeIVQLgZB3uC3(Al other) {
		double dx = LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR - other.LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR, dy = EBW1AxIxDJepd0VHaj9y6HrxePZt94Rm91d9oIwpVeAnLg7GRt3ozmIAaWIM - other.EBW1AxIxDJepd0VHaj9y6HrxePZt94Rm91d9oIwpVeAnLg7GRt3ozmIAaWIM, dz = H2mUBmdlPASC2VMYj5FP5CBNyFVshOHArKz4eHUHd60dJm7ey4g2aHCRk9tl - other.H2mUBmdlPASC2VMYj5FP5CBNyFVshOHArKz4eHUHd60dJm7ey4g2aHCRk9tl;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public static class Box {
		public double VvdRIrQsAYp8ZCXR2QFZvhhHrz3gohVI7ibXmBXQBK5gXCIfIasmsJ0lep2Z, Ju0UF4emeQOgJOy1H58FW9MgfWJ1Gc4yDqmZJgTupBRzxcQFp5IF0gObEYhu;
	}
}
