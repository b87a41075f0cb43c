package unnamed;

public class NumberSliderButton extends SliderBase {
  public NumberSliderButton(Setting setting, MenuGroup group) {
    super(setting, group);
  }
  
  @Override
  public void drawButton(int mouseX, int mouseY, float partialTicks) {
    // The base button draws first, so the box and label below are painted over it.
    super.drawButton(mouseX, mouseY, partialTicks);
    
    cachedPosition = startPosition;
    
    // The box is filled with a darker accent colour while the setting is on and near-black while
    // it is off.
    Fonts.drawRect(height + 1, y + 1, height + 10, y + startPosition - 1, (setting.isEnabled()) ? Colors.getColor().darker().hashCode() : 0xFF010101);
    // A translucent shade is laid over the box while the pointer is on it.
    if(isHovered(height + 1, y + 1, height + 10, y + startPosition - 1,  mouseX, mouseY)) {
      Fonts.drawRect(height + 1, y + 1, height + 10, y + startPosition - 1, 0x35010101);
    }
    
    Minecraft.fontRenderer.drawString(setting.getName(), height + 15, y + 2, 0xFFFFFF);
  }
  
  @Override
  public boolean isButtonHovered(int mouseX, int mouseY, int mouse) {
    // A left click on the box toggles the setting
    if(isHovered(height + 1, y + 1, height + 10, y + startPosition - 1, mouseX, mouseY) && !containsAboveRow(mouseX, mouseY) && mouse == 0) {
      setting.setEnabled(!setting.isEnabled());
      return true;
    }
    return super.isButtonHovered(mouseX, mouseY, mouse);
  }
}
