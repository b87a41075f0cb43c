// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Named after AimHelper's calls only: the shared hV instance and its AA. */
public class cz {
	public static final hV jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK = hV.LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR();

	public static AA VvdRIrQsAYp8ZCXR2QFZvhhHrz3gohVI7ibXmBXQBK5gXCIfIasmsJ0lep2Z() {
		return jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK.bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z;
	}
}
