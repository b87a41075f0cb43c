/*
 * Builds and runs an editing screen with one expandable menu per category except GUI, laid out
 * left to right in a row. The constructor fills the shared static element list, then lays out each
 * menu's children once all menus exist. Rendering and mouse clicks and releases are passed to
 * every menu in list order before the base screen handles them. Opening the screen may load a blur
 * post-shader, and closing it drops any shader group and clears the dragged flag on health-text
 * components.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class HudEditorScreen extends GuiScreen implements Renderable {
    /**
     * Static, so all instances share one list, and each new screen replaces it in its constructor.
     */
    public static ArrayList elements;
    public HudRenderer shader = AbilityRegistry.INSTANCE.hudRenderer;

    public HudEditorScreen() {
        this.elements = new ArrayList();
        // Menus are 95 wide and 15 tall, spaced 100 apart starting at x 5, so the first sits at 5
        // and the second at 105.
        double width = 95.0;
        double height = 19.0 - 4.0;
        double x = 5.0;
        double y = 10.0;
        double step = width + 5.0;
        Category[] categories;
        int count = (categories = Category.values()).length;

        for (int i = 0; i < count; ++i) {
            Category category = categories[i];
            // Skipping GUI does not advance x, so no gap is left where it would have been.
            if (category != Category.GUI) {
                this.elements.add(new ExpandableMenu(category, x, y, width, height, this));
                x += step;
            }
        }

        // Children are laid out only after every menu has been added.
        Iterator iterator = this.elements.iterator();

        while (iterator.hasNext()) {
            ExpandableMenu menu = (ExpandableMenu) iterator.next();
            menu.layoutChildren();
        }

    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        Iterator iterator = this.elements.iterator();

        while (iterator.hasNext()) {
            ExpandableMenu menu = (ExpandableMenu) iterator.next();
            menu.render(mouseX, mouseY, partialTicks);
        }

        // Called after the menus, so whatever the base screen draws lands on top of them.
        super.render(mouseX, mouseY, partialTicks);
    }

    @Override
    public void init() {
        // The blur is loaded only when the font flag is on and the player is an EntityPlayer; any
        // existing shader group is closed first so it is replaced rather than stacked.
        if (AbilitiesMod.fontEnabled && Minecraft.player instanceof EntityPlayer) {
            if (Minecraft.gameRenderer.shaderGroup != null) {
                Minecraft.gameRenderer.shaderGroup.close();
            }
            Minecraft.gameRenderer.loadShader(new ResourcePath("shaders/post/blur.json"));
        }
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        Iterator iterator = this.elements.iterator();

        while (iterator.hasNext()) {
            ExpandableMenu menu = (ExpandableMenu) iterator.next();
            menu.mouseClicked(mouseX, mouseY, mouseButton);
        }

        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void mouseReleased(int mouseX, int mouseY, int state) {
        Iterator iterator = this.elements.iterator();

        while (iterator.hasNext()) {
            ExpandableMenu menu = (ExpandableMenu) iterator.next();
            menu.mouseReleased(mouseX, mouseY, state);
        }

        super.mouseReleased(mouseX, mouseY, state);
    }

    @Override
    public void onClose() {
        if (Minecraft.gameRenderer.shaderGroup != null) {
            Minecraft.gameRenderer.shaderGroup.close();
            // Nulled after closing so the renderer no longer holds the closed group.
            Minecraft.gameRenderer.shaderGroup = null;
        }

        // Walks menus, then their groups, then each group's components, so a health text left
        // mid-drag does not stay dragged when the screen reopens.
        Iterator menuIterator = this.elements.iterator();

        while (menuIterator.hasNext()) {
            ExpandableMenu menu = (ExpandableMenu) menuIterator.next();
            Iterator groupIterator = menu.children.iterator();

            while (groupIterator.hasNext()) {
                MenuGroup group = (MenuGroup) groupIterator.next();
                Iterator childIterator = group.children.iterator();

                while (childIterator.hasNext()) {
                    MenuElement component = (MenuElement) childIterator.next();
                    if (component instanceof DragonHealthText) {
                        DragonHealthText health = (DragonHealthText) component;
                        health.dragged = false;
                    }
                }
            }
        }
    }

    @Override
    public boolean shouldPauseGame() {
        // Returning false keeps the game running while the editor is open.
        return false;
    }

    /**
     * Bounds are inclusive on all four sides: with left 0 and right 10, a mouseX of 10 still
     * counts as inside.
     */
    public boolean isPointInRect(int left, int top, int right, int bottom, int mouseX, int mouseY) {
        if (mouseX >= left && mouseY >= top && mouseX <= right && mouseY <= bottom) {
            return true;
        } else {
            return false;
        }
    }
}
