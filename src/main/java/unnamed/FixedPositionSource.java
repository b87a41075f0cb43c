/*
 * Immutable PositionSource whose three coordinates are fixed at construction; each getter returns
 * its stored value unchanged, so it can serve wherever a bare position is needed.
 */
package unnamed;

public class FixedPositionSource implements PositionSource {
    protected final double posX;
    protected final double posY;
    protected final double posZ;

    private static final String
            CLASS_ID_FIXED = "CL_00001208";

    public FixedPositionSource(double posX, double posY, double posZ) {
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
    }

    @Override
    public double getPosX() {
        return posX;
    }

    @Override
    public double getPosY() {
        return posY;
    }

    @Override
    public double getPosZ() {
        return posZ;
    }
}
