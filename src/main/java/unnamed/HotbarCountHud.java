/*
 * Draws a HUD overlay: a pulsing red colour, a block count while the scaffold module is active, a
 * right-aligned list of enabled modules, the click GUI and a logo. The pulse colour is kept in
 * fields and advanced on a timer inside renderOverlay, and every text and border drawn that frame
 * uses it. onUpdate, handleEvent and drawIcon all check the static visible flag and the game's
 * hideGui setting first.
 */
package unnamed;

import java.awt.Color;

public class HotbarCountHud extends HudElement {
    /**
     * Static, so one switch hides the overlay, click GUI and logo for every instance.
     */
    public static boolean visible = true;
    public String separator = " ";
    private ResourcePath logoTexture = new ResourcePath("FusionX/logo.png");
    boolean theGame = false;

    /**
     * Current pulse colour, recomputed by updateAnimation.
     */
    private int barColor;
    /**
     * Animation step, kept between 0 and 20; animDirection picks whether it rises or falls.
     */
    private int animCounter;
    private boolean animDirection;
    private HudOverlay overlay = new HudOverlay();

    public HotbarCountHud(Minecraft world) {
        super(world);
        // Registers this instance with the event manager, which is what the @EventHandler methods
        // below rely on.
        FusionXClient.INSTANCE.eventManager.register(this);
    }

    private void updateAnimation() {
        // The direction flips at either bound, so the counter goes back and forth. Starting at 0
        // and false, it flips to true and steps to 1, giving progress 1/20 = 0.05.
        if (animCounter >= 20 || animCounter <= 0) {
            animDirection = !animDirection;
        }
        if (animDirection) {
            animCounter++;
        } else {
            animCounter--;
        }

        double progress = animCounter / 20.0;
        barColor = blendColor(new Color(155, 0, 0).getRGB(), new Color(255, 100, 100).getRGB(), progress);
    }

    // Linear interpolation of each colour channel; the top channel keeps the alpha bits of the inputs.
    private int blendColor(int from, int to, double ratio) {
        int fromR = from >> 16;
        int fromG = (from >> 8) & 0xFF;
        int fromB = from & 0xFF;

        // The shift of from is signed, so opaque alpha stays in the red term. At ratio 0.5 from
        // (155,0,0) to (255,100,100): red is -101 + 50 = -51, which becomes alpha FF and red 205;
        // green and blue each become 50.
        return (fromR + (int) (((to >> 16) - fromR) * ratio)) << 16 |
                (fromG + (int) (((to >> 8 & 0xFF) - fromG) * ratio)) << 8 |
                (fromB + (int) (((to & 0xFF) - fromB) * ratio));
    }

    private void renderOverlay() {
        ScaledResolution sr = new ScaledResolution(minecraft, minecraft.displayWidth, minecraft.displayHeight);

        int yPos = 0;

        // Advances the pulse about every 76.9 ms, so a full 0-to-20 sweep takes about 1.54 s.
        if (overlay.hasElapsed(76.92307692307692)) {
            updateAnimation();
            overlay.reset();
        }

        if (AbilityRegistry.INSTANCE.moduleManager.getModuleByClass(ScaffoldModule.class).isActive()) {
            int blocks = 0;
            // Hotbar slots of the inventory container
            for (int i = 36; i < 45; i++) {
                ItemStack itemStack = minecraft.player.inventoryContainer.getSlot(i).getStack();
                // Empty slots and blacklisted blocks are skipped; the stack sizes of the remaining
                // blocks are summed.
                if (itemStack != null && itemStack.getItem() instanceof ItemBlock && !ScaffoldModule.isBlacklistedBlock(itemStack)) {
                    blocks += itemStack.stackSize;
                }
            }
            Minecraft.fontRenderer.drawString("B: §f" + blocks, sr.getScaledWidth() / 2 - 10, sr.getScaledHeight() / 2 - 15, barColor);
        }

        // Sorts the shared module list in place, widest name plus suffix first, so the
        // right-aligned rows form a stepped shape.
        AbilityRegistry.INSTANCE.moduleManager.getModules().sort((o1, o2) -> minecraft.fontRenderer.getStringWidth(o2.getName() + o2.getDisplaySuffix()) - minecraft.fontRenderer.getStringWidth(o1.getName() + o1.getDisplaySuffix()));
        for (KeyBinding module : AbilityRegistry.INSTANCE.moduleManager.getModules()) {
            if (module.isEnabled()) {
                if (!module.isCategory(Category.GUI) && !module.isCategory(Category.SETTINGS)) {
                    DrawHelper.drawBorderedRect(sr.getScaledWidth() - minecraft.fontRenderer.getStringWidth(module.getName() + module.getDisplaySuffix()) - 4, yPos, sr.getScaledWidth(), yPos + 11, 1, new Color(40, 40, 40, 150).getRGB(), barColor);
                    DrawHelper.drawRect(sr.getScaledWidth() - minecraft.fontRenderer.getStringWidth(module.getName() + module.getDisplaySuffix()) - 3, yPos, sr.getScaledWidth() - 1, yPos + 1, new Color(41, 40, 40, 150).getRGB());
                    minecraft.fontRenderer.drawString(module.getName() + "§7 " + module.getDisplaySuffix(), (float) (sr.getScaledWidth() - minecraft.fontRenderer.getStringWidth(module.getName() + module.getDisplaySuffix()) - 2), (float) (yPos + 2), barColor);
                    yPos += 10;
                }
            }
        }
    }

    @Override
    @EventHandler
    public void onUpdate(float partialTicks) {
        super.onUpdate(partialTicks);
        // The click GUI also needs HudConfig to be enabled; the overlay does not.
        if (visible && !Minecraft.gameSettings.hideGui) {
            renderOverlay();
        }

        if (HudConfig.isHudEnabled() && visible && !Minecraft.gameSettings.hideGui) {
            FusionXClient.INSTANCE.guiManager.clickGui.render(Minecraft.mouseX, Minecraft.mouseY, partialTicks);
        }
    }

    @EventHandler
    public void handleEvent(KeyEvent event) {
        // Keys reach the click GUI only under the same conditions that render it.
        if (visible && HudConfig.isHudEnabled() && !Minecraft.gameSettings.hideGui) {
            FusionXClient.INSTANCE.guiManager.clickGui.keyTyped(event.getKey());
        }
    }

    @EventHandler
    public void drawIcon(HudEvent event) {
        if (!visible || Minecraft.gameSettings.hideGui) {
            return;
        }
        minecraft.getTextureManager().bindTexture(logoTexture);
        int logoSize = 25;
        // The logo is drawn from the top-left corner at 3,0, with each size argument 75 + 25 =
        // 100.
        Fonts.drawTexturedRect(3, 0, 0.0F, 0.0F, 75 + logoSize, 75 + logoSize, 75 + logoSize, 75 + logoSize);
    }
}
