package unnamed;

import org.lwjgl.opengl.GL11;


public class DrawUtils {
	/** A rectangle shaded from startColor at the top to endColor at the bottom (ARGB). */
	public static void drawGradientRect(float left, float top, float right, float bottom, int startColor, int endColor) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glBegin(GL11.GL_QUADS);
		color(startColor);
		GL11.glVertex2f(right, top);
		GL11.glVertex2f(left, top);
		color(endColor);
		GL11.glVertex2f(left, bottom);
		GL11.glVertex2f(right, bottom);
		GL11.glEnd();
		GL11.glShadeModel(GL11.GL_FLAT);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	private static void color(int argb) {
		GL11.glColor4f((argb >> 16 & 255) / 255.0F, (argb >> 8 & 255) / 255.0F, (argb & 255) / 255.0F, (argb >> 24 & 255) / 255.0F);
	}
}
