/*
 * A mode selector with a header row that shows the setting's name and a plus or minus marker; when
 * expanded it lists each option in its own row, highlighting the current mode. draw recomputes
 * height every frame from the toggled state. mouseClicked uses the same row geometry to expand,
 * collapse or pick an option.
 */
package unnamed;

public class ToggleButton extends SettingComponent {
	
	private boolean toggled = false;

	public ToggleButton(Setting setting, MenuGroup group) {
		super(setting, group);
	}
	
	@Override
	public void draw(int mouseX, int mouseY, float partialTicks) {
		if(this.toggled) {
			// The header row plus one row per option, e.g. rowHeight 12 with three options gives
			// 48.
			this.height = this.rowHeight + (setting.getOptions().size() * this.rowHeight);
			Fonts.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, 0xA0000000);
			int index = 0;
			for(String entry : setting.getOptions()) {
				// Option index spans y+(index+1)*rowHeight to y+(index+2)*rowHeight; the negated
				// check rejects points in the two-row band ending where that option row starts.
				if(this.isHovered(this.x, this.y + this.rowHeight + (index * this.rowHeight), this.x + this.width, this.y + this.rowHeight + ((index + 1) * this.rowHeight), mouseX, mouseY) && !this.isHovered(this.x, this.y - this.rowHeight + (index * this.rowHeight), this.x + this.width, this.y + ((index + 1) * this.rowHeight), mouseX, mouseY)) {
					Fonts.drawRect(this.x, this.y + this.rowHeight + (index * this.rowHeight), this.x + this.width, this.y + this.rowHeight + ((index + 1) * this.rowHeight), 0x35000000);
					Minecraft.fontRenderer.drawString("<", this.x + this.width - 10.0, this.y + this.rowHeight + 2.0 + (index * this.rowHeight), Colors.getColor().getRGB());
				}
				Minecraft.fontRenderer.drawString(entry, this.x + 5.0, this.y + this.rowHeight + 2.0 + (index * this.rowHeight), setting.getMode().equalsIgnoreCase(entry) ? Colors.getColor().getRGB() : 0xFFFFFF);
				index++;
			}
			// A thin accent bar runs down the left edge of the option rows only.
			Fonts.drawRect(this.x, this.y + this.rowHeight, this.x + 2.0, this.y + this.height, Colors.getColor().getRGB());
		}else {
			this.height = this.rowHeight;
			Fonts.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, 0xA0000000);
		}
		// The hover shade covers only the header row, not the open list.
		if(this.containsPoint(mouseX, mouseY) && !this.containsAboveRow(mouseX, mouseY)) {
			Fonts.drawRect(this.x, this.y, this.x + this.width, this.y + this.rowHeight, 0x35000000);
		}
		Minecraft.fontRenderer.drawString(setting.getName(), this.x + (this.width / 2.0) - Minecraft.fontRenderer.getStringWidth(setting.getName()) / 2, this.y + 2.0, 0xFFFFFF);
		Minecraft.fontRenderer.drawString(this.toggled ? "-" : "+", this.x + this.width - 8.0, this.y + 2.0, 0xFFFFFF);
	}
	
	@Override
	public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
		// The header hit area is inset by one pixel, and either the left or the right button flips
		// the list and consumes the click.
		if(this.isHovered(this.x + 1.0, this.y + 1.0, this.x + this.width - 1.0, this.y + this.rowHeight - 1.0, mouseX, mouseY) && !this.containsAboveRow(mouseX, mouseY) && (mouseButton == 1 || mouseButton == 0)) {
			this.toggled = !this.toggled;
			return true;
		}else if(this.toggled) {
			int index = 0;
			for(String entry : setting.getOptions()) {
				if(this.isHovered(this.x, this.y + this.rowHeight + (index * this.rowHeight), this.x + this.width, this.y + this.rowHeight + ((index + 1) * this.rowHeight), mouseX, mouseY) && !this.isHovered(this.x, this.y - this.rowHeight + (index * this.rowHeight), this.x + this.width, this.y + ((index + 1) * this.rowHeight), mouseX, mouseY)) {
					setting.setMode(entry);
				}
				index++;
			}
		}
		return super.mouseClicked(mouseX, mouseY, mouseButton);
	}

}
