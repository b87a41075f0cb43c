/*
 * Read-only access to a point's x, y and z coordinates as doubles.
 */
package unnamed;

public interface PositionSource {
    double getPosX();
    double getPosY();
    double getPosZ();
}
