/*
 * Shows a radio station picker with three station rows and a play/stop button, and passes clicks
 * on to the station objects. init lays out a square play/stop button and three wide row buttons,
 * each 80 pixels below the last; render draws a gradient backdrop, the buttons, then each
 * station's icon, name and description over its row. actionPerformed stores the clicked station in
 * a static field, starts or stops it, and resets a frame counter that render advances, so clicks
 * that come too soon after the last handled one are dropped.
 */
package unnamed;

import java.awt.Color;

public class PlaybackPanel extends GuiScreen {
    protected GuiScreen parent;
    /**
     * Static, so the selection is shared by every panel instance and survives closing and
     * reopening the screen.
     */
    private static RadioStation selectedStation;
    /**
     * Counts render calls since the panel was created or since the last handled click; it starts
     * at 0, so a new panel ignores clicks for its first 50 frames.
     */
    int timer = 0;

    /**
     * The no-argument constructor leaves parent null.
     */
    public PlaybackPanel(GuiScreen parent) {
        this.parent = parent;
    }

    public PlaybackPanel() {
    }

    @Override
    public void init() {
        // The label is taken from the player state at init time; actionPerformed updates it after
        // each toggle.
        String displayString = "▶ Play ▶";
        if (MusicPlayer.isPlaying()) {
            displayString = "■ Stop ■";
        }
        // Id 10 is the play/stop button, a 50x50 square centred horizontally about two thirds of
        // the way down the screen.
        buttonList.add(
                new ButtonWidget(
                        10,
                        width / 2 - 25,
                        (int) (height / 1.52f),
                        50,
                        50,
                        displayString
                ));
        // Row buttons span the backdrop minus a 10 pixel margin on each side, e.g. width 460 gives
        // x = 69 + 10 = 79 and width 400 - 69 - 20 = 311.
        buttonList.add(
                new ButtonWidget(
                        1,
                        (int) (width * 0.15) + 10,
                        (int) (height * 0.15) + 10,
                        (int) (width / 1.15F - width * 0.15F) - 20,
                        70,
                        ""
                )
        );
        buttonList.add(
                new ButtonWidget(
                        2,
                        (int) (width * 0.15) + 10,
                        (int) (height * 0.15) + 10 + 80,
                        (int) (width / 1.15F - width * 0.15F) - 20,
                        70,
                        ""
                )
        );
        // Rows are 70 tall and 80 apart, leaving a 10 pixel gap; render draws each station's icon
        // and text at the same 80 pixel steps.
        buttonList.add(
                new ButtonWidget(
                        3,
                        (int) (width * 0.15) + 10,
                        (int) (height * 0.15) + 10 + 80 + 80,
                        (int) (width / 1.15F - width * 0.15F) - 20,
                        70,
                        ""
                )
        );
        super.init();
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        timer++;
        // Backdrop spans 15% of the width and height in from the top left to width/1.15 and
        // height/1.25, going from translucent black to the theme color.
        DrawUtils.drawGradientRect(
                width * .15f,
                height * .15f,
                width / 1.15f,
                height / 1.25F,
                new Color(0, 0, 0, 100).getRGB(),
                Theme.getColor().getRGB()
        );
        // Buttons are drawn before the text and icons, so the station details appear on top of the
        // row buttons.
        super.render(mouseX, mouseY, partialTicks);
        if(selectedStation!=null)
            drawString(
                    Minecraft.fontRenderer,
                    "Selected: §6"+selectedStation.getId(),
                    (int)(width*.16f),
                    (int)(height/1.30f),
                    Color.white.getRGB()
            );
        else
            drawString(
                    Minecraft.fontRenderer,
                    "Selected: §cNone",
                    (int)(width*.16f),
                    (int)(height/1.30f),
                    Color.white.getRGB()
            );
        // The prefix is worked out again for each row: one color code when the row index equals
        // the selected station's index, another otherwise or when nothing is selected.
        String color = "§c";
        for (int i = 1; i <= 3; i++) {
            if (selectedStation != null) {
                if (selectedStation.index == i)
                    color = "§6";
                else
                    color = "§c";
            } else {
                color = "§c";
            }
            // Row i binds the icon of its station and draws it and its text with the same vertical
            // offset of 80 pixels per row as its button in init.
            switch (i) {
                case 1: {
                    Minecraft.getTextureManager().bindTexture(Tracks.nrkStation.getIcon());
                    Draw.drawTexturedRect(
                            (int)(width*.15)+20,
                            (int)(height*.15)+20,
                            0,
                            0,
                            50,
                            50,
                            50,
                            50
                    );
                    drawString(
                            Minecraft.fontRenderer,
                            color + Tracks.nrkStation.getId() + ":",
                            (int)(width*.15)+85,
                            (int)(height*.15)+20,
                            Color.white.getRed()
                    );
                    drawString(
                            Minecraft.fontRenderer,
                            "§7" + Tracks.nrkStation.getDescription(),
                            (int)(width*.15)+85,
                            (int)(height*.15)+20+15,
                            Color.white.getRed()
                    );
                }
                break;
                case 2: {
                    Minecraft.getTextureManager().bindTexture(Tracks.pulseEdmStation.getIcon());
                    Draw.drawTexturedRect(
                            (int)(width*.15)+20,
                            (int)(height*.15)+20+80,
                            0,
                            0,
                            50,
                            50,
                            50,
                            50
                    );
                    drawString(
                            Minecraft.fontRenderer,
                            color + Tracks.pulseEdmStation.getId() + ":",
                            (int)(width*.15)+95,
                            (int)(height*.15)+20+80,
                            Color.white.getRed()
                    );
                    drawString(
                            Minecraft.fontRenderer,
                            "§7" + Tracks.pulseEdmStation.getDescription(),
                            (int)(width*.15)+85,
                            (int)(height*.15)+20+15+80,
                            Color.white.getRed()
                    );
                }
                break;
                case 3: {
                    Minecraft.getTextureManager().bindTexture(MusicPlayer.kiisStation.getIcon());
                    Draw.drawTexturedRect(
                            (int)(width*.15)+20,
                            (int)(height*.15)+20+80+80,
                            0,
                            0,
                            50,
                            50,
                            50,
                            50
                    );
                    drawString(
                            Minecraft.fontRenderer,
                            color + MusicPlayer.kiisStation.getId() + ":",
                            90 + 5 + (int)(width*.15),
                            (int)(height*.15)+20+80+80,
                            Color.white.getRed()
                    );
                    drawString(
                            Minecraft.fontRenderer,
                            "§7" + MusicPlayer.kiisStation.getDescription(),
                            (int)(width*.15)+85,
                            (int)(height*.15)+20+15+80+80,
                            Color.white.getRed()
                    );
                }
                break;
            }
        }
    }

    @Override
    protected void actionPerformed(ButtonWidget button) {
        // ignore clicks until 50 frames have been rendered since the last one
        if (timer < 50) return;
        switch (button.buttonId) {
            case 10: {
                // This early return happens before the timer reset at the end, so clicking play
                // with no station selected does not restart the 50 frame wait.
                if(selectedStation==null) return;
                if (!MusicPlayer.isPlaying()) {
                    selectedStation.play();
                } else {
                    selectedStation.stop();
                }
                // The label is set from the state after play or stop, not flipped blindly, so it
                // shows what the player actually reports.
                if (MusicPlayer.isPlaying())
                    button.displayString = "■ Stop ■";
                else
                    button.displayString = "▶ Play ▶";
                break;
            }
            case 1: {
                selectedStation = Tracks.nrkStation;
            }
            break;
            case 2: {
                selectedStation = Tracks.pulseEdmStation;
            }
            break;
            case 3: {
                selectedStation = MusicPlayer.kiisStation;
            }
            break;
        }
        // Picking a row while music is playing calls play on the new selection at once; when
        // nothing is playing, the choice only takes effect on the next play press.
        if (button.buttonId >= 1 && button.buttonId <= 3) {
            if (MusicPlayer.isPlaying() && selectedStation != null) {
               selectedStation.play();
            }
        }
        // Reached after every handled click except the early return above, including clicks on
        // unknown ids, so the 50 frame wait starts again.
        timer = 0;
    }
}
