/*
 * Scrolling list that draws the owner's two string columns side by side, one row per index.
 */
package unnamed;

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
        // Row count follows the left column only, so the right column must hold at least as many
        // entries for every row drawn.
        return owner.leftColumn.size();
    }

    @Override
    protected void drawSlot(int index, boolean doubleClick, int mouseX, int mouseY) {
    }

    @Override
    protected boolean isSelected(int index) {
        // No row ever shows as selected.
        return false;
    }

    @Override
    protected void drawBackground() {
    }

    @Override
    protected void drawEntry(int index, int x, int y, int rowHeight, int mouseX, int mouseY) {
        // Columns sit at fixed x offsets 10 and 230, whatever the list width.
        owner.fontRenderer.drawString((String) owner.leftColumn.get(index),10, y, 0xFFFFFF);
        owner.fontRenderer.drawString((String) owner.rightColumn.get(index),230, y, 0xFFFFFF);
    }

    @Override
    protected int getRowWidth() {
        return width - 10;
    }
}
