package unnamed;

public class TaggedEntry implements Packet {
	private String name;
	private String value;
	private Tag tag;
	private int type;
	private static final String CLASS_ID = "CL_00001333";
	
	public TaggedEntry() {
		
	}
	
	/**
	 * Copies name and value straight from the source, but the stored tag is the result of calling
	 * getTag on the source's own tag object.
	 */
	public TaggedEntry(EntrySource source, int type) {
		this.name = source.getName();
		this.value = source.getValue();
		this.tag = source.getTag().getTag();
		this.type = type;
	}

	@Override
	public void read(DataStream stream) {
		name = stream.readString(16);
		type = stream.readByte();
		// value and tag are only present for types 0 and 2
		if (type == 0 || type == 2) {
			value = stream.readString(32);
			tag = Tag.fromName(stream.readString(16));
		}
	}

	@Override
	public void write(DataStream stream) {
		stream.writeString(name);
		stream.writeByte(type);
		// Fields go out in the same order read expects; for types 0 and 2 the tag must be
		// non-null, or getName throws.
		if (type == 0 || type == 2) {
			stream.writeString(value);
			stream.writeString(tag.getName());
		}
	}
	
	public void accept(EventListener listener) {
		listener.accept(this);
	}
	
	public String getName() {
		return name;
	}
	
	public String getValue() {
		return value;
	}
	
	public int getType() {
		return type;
	}
	
	public Tag getTag() {
		return tag;
	}

	@Override
	public void accept(PacketHandler handler) {
		// The handler must also implement EventListener, otherwise this cast throws
		// ClassCastException.
		accept((EventListener) handler);
	}
}
