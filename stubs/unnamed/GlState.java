// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import org.lwjgl.opengl.GL11;

/** The game's GL state calls, straight to GL11. */
public class GlState {
	public static void pushMatrix() { GL11.glPushMatrix(); }
	public static void popMatrix() { GL11.glPopMatrix(); }
	public static void disableLighting() { GL11.glDisable(GL11.GL_LIGHTING); }
	public static void enableAlpha() { GL11.glEnable(GL11.GL_ALPHA_TEST); }
	public static void enableBlend() { GL11.glEnable(GL11.GL_BLEND); }
	public static void disableBlend() { GL11.glDisable(GL11.GL_BLEND); }
	public static void blendFunc(int src, int dst) { GL11.glBlendFunc(src, dst); }
	public static void depthFunc(int func) { GL11.glDepthFunc(func); }
	public static void color(float r, float g, float b, float a) { GL11.glColor4f(r, g, b, a); }

	public static void setBlendEnabled(boolean enabled) {
		if (enabled) enableBlend(); else disableBlend();
	}
}
