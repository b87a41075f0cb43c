/*
 * Holds a palette and an array of entries and serializes them for a packet. The read and write
 * methods use the same field order: two ints, an entry count, then a short and a state id for each
 * entry.
 */
package unnamed;

import java.util.ArrayList;

public class PaletteStorage
implements Packet {
    private static final String __OBFID = "CL_00001290";
    PaletteData palette;
    private PaletteEntry[] entries;

    public PaletteStorage() {
    }

    /**
     * The states array must have at least capacity elements; each entry takes its state from info.
     */
    public PaletteStorage(int capacity, short[] states, ItemSlot info) {
        this.palette = new PaletteData(info.bits, info.count);
        this.entries = new PaletteEntry[capacity];
        for (int i = 0; i < this.entries.length; ++i) {
            this.entries[i] = new PaletteEntry(this, states[i], info);
        }
    }

    @Override
    public void read(DataStream in) {
        this.palette = new PaletteData(in.readInt(), in.readInt());
        int count = in.readVarInt();
        // A negative count from the stream is rejected before any entry is read.
        if (count < 0) {
            throw new IllegalArgumentException("Negative entry count: " + count);
        }
        ArrayList<PaletteEntry> list = new ArrayList<PaletteEntry>();
        for (int i = 0; i < count; ++i) {
            // Each entry reads its short before the state id, matching the order write uses.
            list.add(new PaletteEntry(this, in.readShort(), (BlockState) Block.STATE_IDS.getByValue(in.readVarInt())));
        }
        this.entries = list.toArray(new PaletteEntry[list.size()]);
    }

    @Override
    public void write(DataStream out) {
        out.writeInt(this.palette.bits);
        out.writeInt(this.palette.count);
        out.writeVarInt(this.entries.length);
        int i = 0;
        while (i < this.entries.length) {
            PaletteEntry entry = this.entries[i];
            out.writeShort(entry.getStateId());
            out.writeVarInt(Block.STATE_IDS.getId(entry.getKey()));
            ++i;
        }
    }

    @Override
    public void accept(PacketHandler visitor) {
        // The handler is cast to EventListener, so it must implement that type.
        this.acceptVisitor((EventListener)visitor);
    }

    public void acceptVisitor(EventListener visitor) {
        visitor.visit(this);
    }

    public PaletteEntry[] getEntries() {
        return this.entries;
    }
}
