/*
 * Pairs a block position with its block and orders keys by stamp, then priority, then creation
 * serial; equality checks position and block while hashing uses the position alone.
 */
package unnamed;

public class SortKey implements Comparable {

	/**
	 * Shared counter; each new instance takes the next value as its serial.
	 */
	private static long sequence = 0L;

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
	 * Returns this so the stamp can be set while constructing.
	 */
	public SortKey setStamp(long stamp) {
		this.stamp = stamp;
		return this;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public int compareOrder(SortKey other) {
		if (stamp < other.stamp) {
			return -1;
		} else if (stamp > other.stamp) {
			return +1;
		} else if (priority != other.priority) {
			// Lower priority sorts first: priority 1 against 3 returns -2.
			return priority - other.priority;
		} else if (serial < other.serial) {
			return -1;
		} else if (serial > other.serial) {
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
	public int compareTo(Object other) {
		// The cast throws ClassCastException for any argument that is not a SortKey.
		return this.compareOrder((SortKey) other);
	}

	private static final String CLASS_ID = "CL_00000156";
}
