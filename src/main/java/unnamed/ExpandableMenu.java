/*
 * Draws a draggable category panel for the HUD editor: a header bar with the capitalised category
 * name and a plus/minus toggle, over a body that animates open and shut. layoutChildren must run
 * first; it builds one MenuGroup per module in the category and lets each build its own children.
 * Each render call moves the panel while dragging, steps the open height toward the sum of the
 * child heights, draws the panel and then shows only the children that fit. Clicks toggle, start a
 * drag or go to the children, and a release ends the drag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class ExpandableMenu {
	 public ArrayList children = new ArrayList<>();
	  public double baseX;
	  
	  /**
	   * Counts 0 to 6 as the panel opens and back down as it closes; it shrinks the toggle's
	   * vertical bar, turning the plus into a minus.
	   */
	  private int expandTicks = 0;
	  public Category kind;
	  public double baseY;
	  public double dragOffsetY;
	  public double width;
	  public double height;
	  public double expandProgress;
	  public double dragOffsetX;
	  public boolean dragging;
	  public boolean expanded;
	  public HudEditorScreen screen;
	  public ExpandableMenu(Category menuKind, double x, double y, double width, double height, HudEditorScreen screen) {
	    this.kind = menuKind;
	    this.baseX = x;
	    this.baseY = y;
	    this.width = width;
	    this.height = height;
	    this.expandProgress = 0.0D;
	    this.screen = screen;
	    this.expanded = false;
	  }
	  
	  public void layoutChildren()
	  {
	    int childOffset = 0;
	    // Appends to children without clearing it, so each call adds another full set of groups.
	    for (KeyBinding module : (ArrayList<KeyBinding>) FusionXClient.INSTANCE.moduleManager.getModulesByCategory(this.kind)) {
	      // Rows are 12 high on a 14 stride, so the third module starts at baseY + height + 28.
	      this.children.add(new MenuGroup(module, (int)this.baseX, (int)(this.baseY + this.height + childOffset), (int)this.width, 12, this));
	      childOffset += 14;
	    }
	    for (MenuGroup child : (ArrayList<MenuGroup>) this.children) {
	      child.buildChildren();
	    }
	  }
	  
	  public void render(int mouseX, int mouseY, float partialTicks) {
	    if (this.dragging) {
	      this.baseX = (this.dragOffsetX + mouseX);
	      this.baseY = (this.dragOffsetY + mouseY);
	    }
	    String title = new StringBuilder(String.valueOf(Character.toUpperCase(this.kind.name().toLowerCase().charAt(0)))).append(this.kind.name().toLowerCase().substring(1)).toString();
	    if (!this.expanded) {
	      // Moves at most 4 units per frame in whole steps from 0, so it lands on 0 exactly;
	      // closing from 48 takes 12 frames.
	      for (int i = 0; i < 4; i++) {
	        if (this.expandProgress > 0.0D) {
	          this.expandProgress -= 1.0D;
	        }
	      }
	    } else {
	      // The open height is the sum of the child heights, so three 12-high groups give a target
	      // of 36.
	      int targetHeight = 0;
	      Iterator iterator = this.children.iterator();
	      while (iterator.hasNext()) {
	        targetHeight = (int)(targetHeight + ((MenuGroup) iterator.next()).height);
	      }
	      for (int i = 0; i < 4; i++) {
	        if (this.expandProgress < targetHeight) {
	          this.expandProgress += 1.0D;
	        }
	        // Also shrinks toward the target when it drops below the current progress, such as
	        // when a child gets shorter.
	        if (this.expandProgress > targetHeight) {
	          this.expandProgress -= 1.0D;
	        }
	      }
	    }
	    int accent = Colors.getColor().getRGB();
	    int highlight = Colors.getColor().getRGB();
	    Draw.drawRect(this.baseX, this.baseY + this.height - 1.0D, this.baseX + this.width, this.baseY + this.height, highlight);
	    // The translucent body runs from the header's last pixel down to the animated edge.
	    Draw.drawRect(this.baseX + 1.0D, this.baseY + this.height - 1.0D, this.baseX + this.width - 1.0D, this.baseY + this.height + this.expandProgress, -1442840576);
	    Draw.drawRect(this.baseX, this.baseY, this.baseX + this.width, this.baseY + this.height, accent);
	    Draw.drawRect(this.baseX, this.baseY + this.height + this.expandProgress, this.baseX + this.width, this.baseY + this.height + this.expandProgress + 2.0D, accent);
	    Minecraft.fontRenderer.drawString(title, this.baseX + 4.0D, this.baseY + 3.0D, 16777215);
	    // The vertical bar of the toggle icon is inset by expandTicks / 2 at both ends, an integer
	    // that changes on even ticks.
	    Draw.drawRect(this.baseX + this.width - 9.0D, this.baseY + 3.0D + this.expandTicks / 2, this.baseX + this.width - 6.0D, this.baseY + this.height - 3.0D - this.expandTicks / 2, -1);
	    Draw.drawRect(this.baseX + this.width - 12.0D, this.baseY + this.height / 2.0D - 1.0D, this.baseX + this.width - 3.0D, this.baseY + this.height / 2.0D + 2.0D, -1);
	    // Same rectangle that mouseClicked tests for the toggle.
	    if (isWithinBounds((int)this.baseX + (int)this.width - 13, (int)this.baseY + 2, (int)this.baseX + (int)this.width - 2, (int)this.baseY + (int)this.height - 2, mouseX, mouseY)) {
	      Draw.drawRect((int)this.baseX + (int)this.width - 13, (int)this.baseY + 2, (int)this.baseX + (int)this.width - 2, (int)this.baseY + (int)this.height - 2, 1711933962);
	    }
	    double menuBottom = this.baseY + this.height;
	    if (this.expanded) {
	      if (this.expandTicks < 6) {
	        this.expandTicks += 1;
	      }
	    } else if (this.expandTicks > 0) {
	      this.expandTicks -= 1;
	    }
	    double relativeY = 0.0D;
	    int childIndex = 0;
	    // Children become visible one after another as the expand animation grows
	    for (MenuGroup child : (ArrayList<MenuGroup>) this.children) {
	      // relativeY starts at 0, so the ratio is infinite and the first child shows once
	      // progress is above 0. After that it holds the last shown child's height: with 12-high
	      // children and progress 30, index 1 passes (2.5 >= 2) and index 2 fails.
	      if (this.expandProgress / relativeY >= childIndex + 1) {
	        child.visible = true;
	        child.originX = this.baseX;
	        child.originY = (this.baseY + this.height + childIndex * (relativeY = child.height));
	        child.draw(mouseX, mouseY, partialTicks);
	      } else {
	        child.visible = false;
	      }
	      childIndex++;
	    }
	  }
	  
	  /**
	   * The toggle area is tested before the header because it lies inside it; returns true when
	   * the click is used.
	   */
	  public boolean mouseClicked(int mouseX, int mouseY, int button)
	  {
	    if ((button == 0) && (isWithinBounds((int)this.baseX + (int)this.width - 13, (int)this.baseY + 2, (int)this.baseX + (int)this.width - 2, (int)this.baseY + (int)this.height - 2, mouseX, mouseY))) {
	      this.expanded = (!this.expanded);
	      return true;
	    }
	    if ((button == 0) && (containsPoint(mouseX, mouseY))) {
	      // Keeps the grab point fixed, since render adds these offsets back to the mouse.
	      this.dragOffsetX = (this.baseX - mouseX);
	      this.dragOffsetY = (this.baseY - mouseY);
	      this.dragging = true;
	      return true;
	    }
	    if ((button == 1) && (containsPoint(mouseX, mouseY))) {
	      this.expanded = (!this.expanded);
	      return true;
	    }
	    if (this.expanded) {
	      for (MenuGroup child : (ArrayList<MenuGroup>) this.children) {
	        if (child.handleClick(mouseX, mouseY, button)) {
	          return true;
	        }
	      }
	    }
	    return false;
	  }
	  
	  public void mouseReleased(int mouseX, int mouseY, int mouseButton)
	  {
	    // Every child gets the release, even when collapsed; only a left release ends the drag.
	    for (MenuGroup child : (ArrayList<MenuGroup>) this.children) {
	      child.propagateClick(mouseX, mouseY, mouseButton);
	    }
	    if (mouseButton == 0) {
	      this.dragging = false;
	    }
	  }
	  
	  /**
	   * Covers the header bar only, edges included.
	   */
	  public boolean containsPoint(int mouseX, int mouseY) {
	    if ((mouseX >= this.baseX) && (mouseX <= this.baseX + this.width) && (mouseY >= this.baseY) && (mouseY <= this.baseY + this.height)) {
	      return true;
	    }
	    return false;
	  }
	  
	  public boolean isWithinBounds(int leftX, int topY, int rightX, int bottomY, int mouseX, int mouseY) {
	    if ((mouseX >= leftX) && (mouseX <= rightX) && (mouseY >= topY) && (mouseY <= bottomY)) {
	      return true;
	    }
	    return false;
	  }
}
