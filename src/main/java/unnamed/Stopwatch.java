package unnamed;

public class Stopwatch {
	private long start = System.currentTimeMillis();

	// Whether ms milliseconds have passed since the last reset; with reset set, a pass restarts it.
	public boolean hasElapsed(long ms, boolean reset) {
		boolean elapsed = System.currentTimeMillis() - start >= ms;
		if (elapsed && reset)
			reset();
		return elapsed;
	}

	// Whether ms milliseconds have passed since the last reset.
	public boolean hasElapsed(double ms) {
		return System.currentTimeMillis() - start >= ms;
	}

	public void reset() {
		start = System.currentTimeMillis();
	}
}
