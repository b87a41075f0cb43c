// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import org.lwjgl.opengl.GL11;


/** The game's 2D drawing: filled rectangles and textured rectangles, with GL11. */
public class Fonts {
	public static void drawRect(double left, double top, double right, double bottom, int color) {
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >> 24 & 255) / 255.0F);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2d(left, bottom);
		GL11.glVertex2d(right, bottom);
		GL11.glVertex2d(right, top);
		GL11.glVertex2d(left, top);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
	}

	/** The part (u, v, width, height) of the bound texture, of size textureWidth by textureHeight, at (x, y). */
	public static void drawTexturedRect(double x, double y, float u, float v, double width, double height, float textureWidth, float textureHeight) {
		float fu = 1.0F / textureWidth;
		float fv = 1.0F / textureHeight;
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2d(u * fu, (v + height) * fv);
		GL11.glVertex2d(x, y + height);
		GL11.glTexCoord2d((u + width) * fu, (v + height) * fv);
		GL11.glVertex2d(x + width, y + height);
		GL11.glTexCoord2d((u + width) * fu, v * fv);
		GL11.glVertex2d(x + width, y);
		GL11.glTexCoord2d(u * fu, v * fv);
		GL11.glVertex2d(x, y);
		GL11.glEnd();
		GL11.glDisable(GL11.GL_BLEND);
	}
}
