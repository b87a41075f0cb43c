// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** An entry under a tag: a name and its value. */
public class EntrySource {
	private final String name, value;
	private final Holder holder;

	public EntrySource(String name, String value, Tag tag) {
		this.name = name;
		this.value = value;
		this.holder = new Holder(tag);
	}

	public String getName() { return name; }
	public String getValue() { return value; }
	public Holder getTag() { return holder; }

	/** The group the entry belongs to, which carries the tag. */
	public static class Holder {
		private final Tag tag;

		Holder(Tag tag) { this.tag = tag; }

		public Tag getTag() { return tag; }
	}
}
