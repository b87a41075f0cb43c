/*
 * Presents a selectable list of slots built from two item sets around a fixed empty center slot.
 * The setPrimaryItems and setSecondaryItems calls rebuild their wrapper lists, binding each slot
 * to the owner, and getSlot maps one flat index across the three parts. Selection is a single
 * stored index that the base class checks through isSelectedIndex.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class SlotGroup extends SlotGroupBase {
    private static final String CLASS_ID = "CL_00000819";
    private final InventoryOwner owner;
    private final List primarySlots = Lists.newArrayList();
    private final List secondarySlots = Lists.newArrayList();
    private final Slot centerSlot = new EmptySlot();
    /**
     * Starts at -1, which matches no index counted from zero, so nothing is selected.
     */
    private int selectedIndex = -1;

    public SlotGroup(InventoryOwner owner, World world, int x, int y, int slotWidth, int slotHeight, int slotSpacing) {
        super(world, x, y, slotWidth, slotHeight, slotSpacing);
        this.owner = owner;
    }

    // Indices run through the primary slots, then the center slot, then the secondary slots.
    @Override
    public Slot getSlot(int index) {
        if (index < this.primarySlots.size()) {
            return (Slot) this.primarySlots.get(index);
        }

        // With three primary slots, index 3 gives offset 0 and the center slot, while index 5
        // gives secondary slot 1.
        final int offset = index - this.primarySlots.size();

        if (offset == 0) {
            return this.centerSlot;
        }

        return (Slot) this.secondarySlots.get(offset - 1);
    }

    @Override
    protected int getSlotCount() {
        // The center slot is always counted, so empty item lists still give a count of one.
        return this.primarySlots.size() + 1 + this.secondarySlots.size();
    }

    public void setSelectedIndex(final int index) {
        this.selectedIndex = index;
    }

    @Override
    protected boolean isSelectedIndex(int index) {
        if (index == this.selectedIndex) {
            return true;
        }
        return false;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setPrimaryItems(final ItemSource items) {
        // Clearing first replaces the previous slots instead of adding to them.
        this.primarySlots.clear();
        for (int i = 0; i < items.size(); i++) {
            this.primarySlots.add(new PrimarySlot(this.owner, items.get(i)));
        }
    }

    public void setSecondaryItems(final List items) {
        this.secondarySlots.clear();
        for (Object item : items) {
            this.secondarySlots.add(new SecondarySlot(this.owner, (ItemEntry) item));
        }
    }

    @Override
    protected int getExtraWidth() {
        return super.getExtraWidth() + 30;
    }

    @Override
    public int getExtraHeight() {
        return super.getExtraHeight() + 85;
    }
}
