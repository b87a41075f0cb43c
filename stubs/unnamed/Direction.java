// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A potion type: its id and name. */
public class Direction {
	public static final Direction regeneration = new Direction(1, "regeneration");
	public static final Direction heal = new Direction(2, "heal");
	public static final Direction harm = new Direction(3, "harm");
	public static final Direction poison = new Direction(4, "poison");
	public static final Direction slowness = new Direction(5, "slowness");

	private final int id;
	private final String name;

	public Direction(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
