// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Something shot out (an arrow, a snowball): it is given a direction, speed and spread. */
public interface Particle {
	void setSpawnData(double x, double y, double z, float velocity, float inaccuracy);
}
