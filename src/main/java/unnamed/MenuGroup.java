/*
 * Represents one row of a menu column tied to a KeyBinding: it shows the binding's name and, when
 * expanded, a column of setting controls built from that binding's settings. buildChildren fills
 * children with one control per setting and lays them out. draw places each child beside the row
 * on every frame, and handleClick and propagateClick pass input on to the children, so the
 * children's positions are the ones from the latest draw. A left click on the row flips the
 * binding and a right click toggles expansion; expanding first collapses every group on the
 * owner's screen, so only one stays open. Nothing is drawn or handled while visible is false,
 * which is its starting value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class MenuGroup
{

    public boolean expanded;
    public boolean visible;
    public ExpandableMenu owner;
    /**
     * Holds MenuElement instances; buildChildren appends without clearing, so a second call adds a
     * second set of controls.
     */
    public ArrayList children = new ArrayList();
    public KeyBinding context;
    public double originX;
    public double originY;
    public double width;
    public double height;

    /**
     * The int position and size are widened to double, and the group starts hidden and collapsed.
     */
    public MenuGroup(KeyBinding module, int originX, int originY, int width, int height, ExpandableMenu owner)
    {
        context = module;
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
        this.owner = owner;
        visible = false;
    }

    public void buildChildren()
    {
        // A null settings list leaves children empty, so no +/- marker is drawn and a right click
        // on the row does nothing.
        if(FusionXClient.INSTANCE.settings.getSettings(context) == null)
        {
            return;
        }
        ArrayList arraylist = FusionXClient.INSTANCE.settings.getSettings(context);
        Iterator iterator = arraylist.iterator();
        do
        {
            if(!iterator.hasNext())
            {
                break;
            }
            Setting curSetting = (Setting)iterator.next();
            // Each setting gets one control chosen by its kind: mode, number and boolean are
            // tested in that order, and anything else becomes a TextNode.
            if(curSetting.isMode())
            {
                ModuleButton curButton = new ModuleButton(curSetting, this);
                children.add(curButton);
            } else if(curSetting.isNumber())
            {
                DragonHealthText curButton = new DragonHealthText(curSetting, this);
                children.add(curButton);
            } else
            if(curSetting.isBoolean())
            {
                NumberSliderButton curButton = new NumberSliderButton(curSetting, this);
                children.add(curButton);
            } else
            {
                TextNode curButton = new TextNode(curSetting, this);
                children.add(curButton);
            }
        } while(true);
        MenuElement curButton;
        // layout runs only after every child has been added.
        for(iterator = children.iterator(); iterator.hasNext(); curButton.layout())
        {
            curButton = (MenuElement)iterator.next();
        }

    }

    public void draw(int mouseX, int mouseY, float partialTicks)
    {
        if(!visible)
        {
            return;
        }
        // Both bounds are inclusive, so the row's top edge also lies in the row above and is
        // excluded; with originY 20 and height 12, mouseY 20 gets no hover while 21 to 32 do.
        if(containsPoint(mouseX, mouseY) && !containsAboveRow(mouseX, mouseY))
        {
            Fonts.drawRect(originX + 1D, originY, (originX + width) - 1D, originY + height, 0xa0000000);
        }
        // The active fill is drawn after the hover fill, so it covers it.
        if(context.isActive())
        {
            Fonts.drawRect(originX + 1D, originY, (originX + width) - 1D, originY + height, 0xcc0c0c0c);
        }
        if(context.isActive())
        {
            ClientFonts.fontRenderer.drawString(context.getName(), originX + 4D, originY + 2D, Colors.getColor().getRGB());
        } else
        {
            ClientFonts.fontRenderer.drawString(context.getName(), originX + 4D, originY + 2D, 0xffffff);
        }
        if(!children.isEmpty())
        {
            // The marker sits 9 units inside the right edge and appears whenever children exist,
            // whether expanded or not.
            ClientFonts.fontRenderer.drawString(expanded ? "-" : "+", (originX + width) - 9D, originY + 2D, 0xffffff);
        }
        if(expanded && children != null && !children.isEmpty() && children.size() > 0)
        {
            int offset = 0;
            MenuElement curChild;
            // Children stack downward in a column to the right of this row. For example, the first
            // child is drawn at originY and the second at originY plus the first child's
            // height.
            for(Iterator iterator = children.iterator(); iterator.hasNext(); offset += curChild.height)
            {
                curChild = (MenuElement)iterator.next();
                // Children take this row's width and height on every frame, so their size follows
                // the group.
                curChild.x = originX + width;
                curChild.rowHeight = height;
                curChild.width = width;
                curChild.y = originY + (double)offset;
                curChild.draw(mouseX, mouseY, partialTicks);
            }

        }
    }

    public boolean handleClick(int mouseX, int mouseY, int mouseButton)
    {
        if(!visible)
        {
            return false;
        }
        // A left click toggles the binding and consumes the event before any child sees it.
        if(containsPoint(mouseX, mouseY) && !containsAboveRow(mouseX, mouseY) && mouseButton == 0)
        {
            context.flip();
            return true;
        }
        if(containsPoint(mouseX, mouseY) && !containsAboveRow(mouseX, mouseY) && mouseButton == 1)
        {
            // collapse every group of every menu before expanding this one
            if(!expanded && !children.isEmpty())
            {
                // The owner's screen lists every menu, and each menu's children are cast to
                // MenuGroup here.
                HudEditorScreen screen = owner.screen;
                Iterator iterator1 = screen.elements.iterator();
                do
                {
                    if(!iterator1.hasNext())
                    {
                        break;
                    }
                    ExpandableMenu menu = (ExpandableMenu)iterator1.next();
                    Iterator iterator = menu.children.iterator();
                    while(iterator.hasNext()) 
                    {
                        MenuGroup group = (MenuGroup)iterator.next();
                        group.expanded = false;
                    }
                } while(true);
            }
            expanded = !expanded;
            return true;
        }
        // Clicks outside the row reach the children only while expanded, and the first child that
        // returns true ends the search.
        if(expanded)
        {
            Iterator iterator = children.iterator();
            do
            {
                if(!iterator.hasNext())
                {
                    break;
                }
                MenuElement curButton = (MenuElement)iterator.next();
                if(curButton.mouseClicked(mouseX, mouseY, mouseButton))
                {
                    return true;
                }
            } while(true);
        }
        return false;
    }

    public void propagateClick(int mouseX, int mouseY, int mouseButton)
    {
        if(!visible)
        {
            return;
        }
        MenuElement curChild;
        // Releases go to every child even when the group is collapsed, as long as it is visible.
        for(Iterator iterator = children.iterator(); iterator.hasNext(); curChild.mouseReleased(mouseX, mouseY, mouseButton))
        {
            curChild = (MenuElement)iterator.next();
        }

    }

    /**
     * Key input is ignored.
     */
    public void onKey(char typedChar, int keyCode)
    {
    }

    public boolean containsPoint(int mouseX, int mouseY)
    {
        return mouseX >= originX && (double)mouseX <= originX + width && (double)mouseY >= originY && (double)mouseY <= originY + height;
    }

    // true when the point lies in the row of the same size directly above this one
    public boolean containsAboveRow(int mouseX, int mouseY)
    {
        return mouseX >= originX && (double)mouseX <= originX + width && (double)mouseY >= originY - height && mouseY <= originY;
    }
}
