/*
 * Pairs a packed short with a block state, resolving a position through the owning storage's
 * palette.
 */
package unnamed;

public class PaletteEntry {
    private static final String __OBFID = "CL_00002302";
    private final short stateId;
    private final BlockState key;
    final PaletteStorage storage;

    public PaletteEntry(PaletteStorage storage, short stateId, BlockState key) {
        this.storage = storage;
        this.stateId = stateId;
        this.key = key;
    }

    public PaletteEntry(PaletteStorage storage, short stateId, ItemSlot info) {
        this.storage = storage;
        this.stateId = stateId;
        this.key = info.getState(this.getPosition());
    }

    public BlockPos getPosition() {
        // Splits the short into bit fields: for 0x1A3C it passes 1, 60 and 10 to lookup.
        return new BlockPos(this.storage.palette.lookup(this.stateId >> 12 & 0xf, this.stateId & 0xff,
                this.stateId >> 8 & 0xf));
    }

    public short getStateId() {
        return this.stateId;
    }

    public BlockState getKey() {
        return this.key;
    }
}
