/*
 * A horizontal slider for a numeric setting. Each draw paints a background bar, a fill
 * proportional to the value and a label rounded to two decimals. While dragged, it maps the mouse
 * x across the bar into the setting's range and clamps and stores the result. A left click inside
 * the bar that is not rejected by containsAboveRow starts the drag, and any mouse release ends it.
 */
package unnamed;

public class DragonHealthText
        extends SettingComponent {
    /**
     * Set by a qualifying left click and cleared on any release; while true, every draw call
     * rewrites the setting's value.
     */
    public boolean dragged;

    public DragonHealthText(Setting mod, MenuGroup panel) {
        super(mod, panel);
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        super.draw(mouseX, mouseY, partialTicks);
        // The slider always occupies exactly one row, whatever the base class set.
        this.height = this.rowHeight;
        // fraction of the slider range covered by the current value
        double progress = (this.setting.getValue() - this.setting.getMin())
                / (this.setting.getMax() - this.setting.getMin());
        // With min 0, max 10 and value 2.5, progress is 0.25, so the fill covers a quarter of the
        // width.
        Fonts.drawRect(this.x, this.y + 1.0, this.x + this.width,
                this.y + this.rowHeight - 1.0, -1442840576);
        Fonts.drawRect(this.x, this.y + 1.0, this.x + this.width * progress,
                this.y + this.rowHeight - 1.0,
                Colors.getColor().darker().hashCode());
        if (this.dragged) {
            // With x 100, width 200, mouseX 150, min 0 and max 10, this gives 0 + 50 / 200 * 10 =
            // 2.5.
            double value = this.setting.getMin()
                    + (mouseX - this.x) / this.width
                    * (this.setting.getMax() - this.setting.getMin());
            // The mouse can move past either end of the bar while dragging, so the value is
            // clamped back into range.
            if (value > this.setting.getMax()) {
                value = this.setting.getMax();
            }
            if (value < this.setting.getMin()) {
                value = this.setting.getMin();
            }
            this.setting.setValue(value);
        }
        // With a value of 2.3456 this gives 235, shown as 2.35.
        double rounded = Math.round(this.setting.getValue() * 100.0);
        Minecraft.fontRenderer.drawString(this.setting.getName() + ": " + rounded / 100.0,
                this.x + 3.0, this.y + 2.0,
                0xFFFFFF);
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (this.isHovered(this.x + 1.0, this.y + 1.0,
                this.x + this.width - 1.0,
                this.y + this.rowHeight - 1.0, mouseX, mouseY)
                && !this.containsAboveRow(mouseX, mouseY) && mouseButton == 0) {
            this.dragged = true;
        }
        // The base class always sees the click, whether or not dragging started.
        return super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
        // Any button release ends the drag, even outside the bar.
        this.dragged = false;
        super.mouseReleased(mouseX, mouseY, mouseButton);
    }
}
