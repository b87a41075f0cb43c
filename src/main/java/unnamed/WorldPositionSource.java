/*
 * A position that also knows which World it belongs to.
 */
package unnamed;

public interface WorldPositionSource extends PositionSource {
    World getWorld();
}
