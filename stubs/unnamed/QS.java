// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Named after AimHelper's calls only: three values read by methods. */
public class QS {
	private final double first, second, third;

	public QS(double first, double second, double third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public double jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK() { return first; }
	public double hrz2INcTM2pGylDJV61hezqKFTGqNokf4A4bwTVKFDQipQelfANsLyFcWGTD() { return second; }
	public double VvdRIrQsAYp8ZCXR2QFZvhhHrz3gohVI7ibXmBXQBK5gXCIfIasmsJ0lep2Z() { return third; }
}
