package unnamed;

public class NumberSliderButton extends SliderBase {
  public NumberSliderButton(Setting setting, MenuGroup group) {
    super(setting, group);
  }
  
  @Override
  public void draw(int mouseX, int mouseY, float partialTicks) {
    // The base button draws first, so the box and label below are painted over it.
    super.draw(mouseX, mouseY, partialTicks);
    
    height = rowHeight;
    
    // The box is filled with a darker accent colour while the setting is on and near-black while
    // it is off.
    Fonts.drawRect(x + 1, y + 1, x + 10, y + rowHeight - 1, (setting.isEnabled()) ? Colors.getColor().darker().hashCode() : 0xFF010101);
    // A translucent shade is laid over the box while the pointer is on it.
    if(isHovered(x + 1, y + 1, x + 10, y + rowHeight - 1,  mouseX, mouseY)) {
      Fonts.drawRect(x + 1, y + 1, x + 10, y + rowHeight - 1, 0x35010101);
    }
    
    Minecraft.fontRenderer.drawString(setting.getName(), x + 15, y + 2, 0xFFFFFF);
  }
  
  @Override
  public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
    // A left click on the box toggles the setting
    if(isHovered(x + 1, y + 1, x + 10, y + rowHeight - 1, mouseX, mouseY) && !containsAboveRow(mouseX, mouseY) && mouseButton == 0) {
      setting.setEnabled(!setting.isEnabled());
      return true;
    }
    return super.mouseClicked(mouseX, mouseY, mouseButton);
  }
}
