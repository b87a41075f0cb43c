// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Named after AimHelper's calls only: holds a QS. */
public class Qk {
	private final QS value;

	public Qk(QS value) {
		this.value = value;
	}

	public QS qdPEG1Y8iDex1DT010t81sxVuXwCbJheinTEnIPY7RCCT269V1RtjfjNsuTd() {
		return value;
	}
}
