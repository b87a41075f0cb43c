// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A named tag; tags are looked up by name. */
public class Tag {
	private static final Map<String, Tag> BY_NAME = new HashMap<String, Tag>();
	private final String name;

	public Tag(String name) {
		this.name = name;
		BY_NAME.put(name, this);
	}

	public String getName() { return name; }

	public static Tag fromName(String name) { return BY_NAME.get(name); }
}
