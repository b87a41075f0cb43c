package unnamed;

public class SortKey implements Comparable {

	private static long sequence = 0l;

	private final Block source;
	public  final BlockPos key;
	public long stamp;
	public int priority;
	// creation order, used as the last tie-breaker when sorting
	private long serial = sequence++;

	public SortKey(BlockPos pos, Block block) {
		this.key = pos;
		source = block;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof SortKey)) {
			return false;
		}
		SortKey otherSortKey = (SortKey)other;
		if (!this.key.equals(otherSortKey.key)) {
			return false;
		}
		if (!Block.isEqualTo(this.source, otherSortKey.source)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	/**
	 * Returns this so the stamp can be set in the same expression that creates the key.
	 */
	public SortKey setStamp(long stamp) {
		this.stamp = stamp;
		return this;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * Orders by stamp, then priority, then creation serial, so two separate instances never
	 * compare as 0, even when equals holds.
	 */
	public int compareOrder(SortKey arg0) {
		if (stamp < arg0.stamp) {
			return -1;
		} else if (stamp > arg0.stamp) {
			return +1;
		} else if (priority != arg0.priority) {
			return priority - arg0.priority;
		} else if (serial < arg0.serial) {
			return -1;
		} else if (serial > arg0.serial) {
			return +1;
		} else {
			return 0;
		}
	}

	@Override
	public String toString() {
		return String.valueOf(Block.describe(source)) + ": " + key + ", " + stamp + ", " + priority + ", " + serial;
	}

	public Block getSource() {
		return source;
	}

	@Override
	public int compareTo(Object arg0) {
		return this.compareOrder((SortKey) arg0);
	}

	private static final String ItemTag = "CL_00000156";
}
