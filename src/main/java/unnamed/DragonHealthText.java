package unnamed;

public class DragonHealthText
        extends SettingComponent {
    public boolean dragged;

    public DragonHealthText(Setting mod, MenuGroup panel) {
        super(mod, panel);
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        super.draw(mouseX, mouseY, partialTicks);
        this.totalHeight = this.toggleSetting;
        // fraction of the slider range covered by the current value
        double progress = (this.setting.getHeight() - this.setting.getMinY())
                / (this.setting.getMaxY() - this.setting.getMinY());
        // The full-width background is drawn first, then the filled part covers width times
        // progress.
        Fonts.drawRect(this.x, this.y + 1.0, this.x + this.expanded,
                this.y + this.toggleSetting - 1.0, -1442840576);
        Fonts.drawRect(this.x, this.y + 1.0, this.x + this.expanded * progress,
                this.y + this.toggleSetting - 1.0,
                Colors.getColor().darker().hashCode());
        if (this.dragged) {
            // Maps the cursor's offset across the bar onto the range. With x 10, width 100 and
            // mouseX 60, the value lands halfway.
            double value = this.setting.getMinY()
                    + (mouseX - this.x) / this.expanded
                    * (this.setting.getMaxY() - this.setting.getMinY());
            // Dragging past either edge of the bar stays within min and max.
            if (value > this.setting.getMaxY()) {
                value = this.setting.getMaxY();
            }
            if (value < this.setting.getMinY()) {
                value = this.setting.getMinY();
            }
            this.setting.setOriginY(value);
        }
        // Keeps two decimals: 3.14159 becomes 314, then shows as 3.14.
        double rounded = Math.round(this.setting.getHeight() * 100.0);
        Minecraft.fontRenderer.drawString(this.setting.getText() + ": " + rounded / 100.0,
                this.x + 3.0, this.y + 2.0,
                0xFFFFFF);
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // Dragging starts only on a left click inside the bar, inset by one pixel.
        if (this.containsPoint(this.x + 1.0, this.y + 1.0,
                this.x + this.expanded - 1.0,
                this.y + this.toggleSetting - 1.0, mouseX, mouseY)
                && !this.containsAboveRow(mouseX, mouseY) && mouseButton == 0) {
            this.dragged = true;
        }
        return super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
        // Releasing any button ends the drag.
        this.dragged = false;
        super.mouseReleased(mouseX, mouseY, mouseButton);
    }
}
