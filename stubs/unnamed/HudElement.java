// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import org.lwjgl.opengl.GL11;

/** The game's in-game overlay; the stand-in draws no hotbar of its own, it sets up the 2D view for the overlay. */
public class HudElement {
	protected Minecraft minecraft;

	public HudElement(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void onUpdate(float partialTicks) {
		ScaledResolution sr = new ScaledResolution(minecraft, Minecraft.displayWidth, Minecraft.displayHeight);
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0D, sr.getScaledWidth(), sr.getScaledHeight(), 0.0D, 1000.0D, 3000.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
	}
}
