package unnamed;

/**
 * Read-only two-column text list whose rows pair leftColumn and rightColumn entries by index.
 */
class ScrollList extends SlotList {
    private static final String classId = "CL_00000715";
    final ParentScreen owner;

    public ScrollList(ParentScreen owner) {
        // list spans from y=80 to 40 above the bottom; each row is one line of text plus a pixel
        super(owner.client, owner.width,
                owner.height, 80, owner.height - 40, owner.fontRenderer.fontHeight + 1);
        this.owner = owner;
    }

    @Override
    protected int getSize() {
        return owner.leftColumn.size();
    }

    @Override
    protected void drawSlot(int i, boolean b, int i1, int i2) {
    }

    @Override
    protected boolean isSelected(int i) {
        // No row is ever highlighted.
        return false;
    }

    @Override
    protected void drawBackground() {
    }

    @Override
    protected void drawEntry(int i, int i1, int i2, int i3, int i4, int i5) {
        owner.fontRenderer.drawString((String) owner.leftColumn.get(i),10, i2, 0xFFFFFF);
        // Row count comes from leftColumn alone, so rightColumn needs at least as many entries.
        owner.fontRenderer.drawString((String) owner.rightColumn.get(i),230, i2, 0xFFFFFF);
    }

    @Override
    protected int getRowWidth() {
        return width - 10;
    }
}
