package unnamed;

import org.lwjgl.opengl.GL11;

public class GlColor {

	// An ARGB colour as the current GL colour.
	public static void setColor(int argb) {
		GL11.glColor4f((argb >> 16 & 0xFF) / 255F, (argb >> 8 & 0xFF) / 255F, (argb & 0xFF) / 255F, (argb >>> 24) / 255F);
	}

	// A rectangle shaded from the top colour down to the bottom colour, at depth z.
	public static void drawGradientRect(float left, float top, float right, float bottom, float z, int topColor, int bottomColor) {
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT | GL11.GL_LIGHTING_BIT);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glBegin(GL11.GL_QUADS);
		setColor(topColor);
		GL11.glVertex3f(right, top, z);
		GL11.glVertex3f(left, top, z);
		setColor(bottomColor);
		GL11.glVertex3f(left, bottom, z);
		GL11.glVertex3f(right, bottom, z);
		GL11.glEnd();
		GL11.glPopAttrib();
	}
}
