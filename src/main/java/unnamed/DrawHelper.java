package unnamed;

import org.lwjgl.opengl.GL11;

public class DrawHelper {

	// An entity's box around its feet (x, z centred): a translucent fill, then an outline.
	public static void drawBoundingBox(double x, double y, double z, float width, float height, float red, float green, float blue, float alpha,
			float lineRed, float lineGreen, float lineBlue, float lineAlpha, float lineWidth) {
		AxisAlignedBB box = new AxisAlignedBB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
		begin3D();
		GL11.glColor4f(red, green, blue, alpha);
		fillBox(box);
		GL11.glLineWidth(lineWidth);
		GL11.glColor4f(lineRed, lineGreen, lineBlue, lineAlpha);
		OutlineRenderUtil.outlineBox(box);
		end3D();
	}

	// A line from the viewer's eyes to the point.
	public static void drawLine(double x, double y, double z, float red, float green, float blue, float alpha, float lineWidth) {
		begin3D();
		GL11.glLineWidth(lineWidth);
		GL11.glColor4f(red, green, blue, alpha);
		GL11.glBegin(GL11.GL_LINES);
		GL11.glVertex3d(0, Minecraft.player.getEyeHeight(), 0);
		GL11.glVertex3d(x, y, z);
		GL11.glEnd();
		end3D();
	}

	public static void prepareEntityDraw(Entity entity, float partialTicks, int lightX, int lightY) {
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

	public static void drawFilledBox(AxisAlignedBB box, int color, boolean throughWalls) {
		begin3D();
		if (!throughWalls)
			GL11.glEnable(GL11.GL_DEPTH_TEST);
		GlColor.setColor(color);
		fillBox(box);
		end3D();
	}

	public static void drawRect(float left, float top, float right, float bottom, int color) {
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GlColor.setColor(color);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2f(left, bottom);
		GL11.glVertex2f(right, bottom);
		GL11.glVertex2f(right, top);
		GL11.glVertex2f(left, top);
		GL11.glEnd();
		GL11.glPopAttrib();
	}

	public static void drawBorderedRect(float left, float top, float right, float bottom, float border, int color, int borderColor) {
		drawRect(left + border, top + border, right - border, bottom - border, color);
		drawRect(left, top, right, top + border, borderColor);
		drawRect(left, bottom - border, right, bottom, borderColor);
		drawRect(left, top + border, left + border, bottom - border, borderColor);
		drawRect(right - border, top + border, right, bottom - border, borderColor);
	}

	static void begin3D() {
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT | GL11.GL_LINE_BIT);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
	}

	static void end3D() {
		GL11.glPopAttrib();
	}

	// The six faces as quads.
	static void fillBox(AxisAlignedBB b) {
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex3d(b.minX, b.minY, b.minZ); GL11.glVertex3d(b.maxX, b.minY, b.minZ); GL11.glVertex3d(b.maxX, b.minY, b.maxZ); GL11.glVertex3d(b.minX, b.minY, b.maxZ);
		GL11.glVertex3d(b.minX, b.maxY, b.minZ); GL11.glVertex3d(b.minX, b.maxY, b.maxZ); GL11.glVertex3d(b.maxX, b.maxY, b.maxZ); GL11.glVertex3d(b.maxX, b.maxY, b.minZ);
		GL11.glVertex3d(b.minX, b.minY, b.minZ); GL11.glVertex3d(b.minX, b.maxY, b.minZ); GL11.glVertex3d(b.maxX, b.maxY, b.minZ); GL11.glVertex3d(b.maxX, b.minY, b.minZ);
		GL11.glVertex3d(b.minX, b.minY, b.maxZ); GL11.glVertex3d(b.maxX, b.minY, b.maxZ); GL11.glVertex3d(b.maxX, b.maxY, b.maxZ); GL11.glVertex3d(b.minX, b.maxY, b.maxZ);
		GL11.glVertex3d(b.minX, b.minY, b.minZ); GL11.glVertex3d(b.minX, b.minY, b.maxZ); GL11.glVertex3d(b.minX, b.maxY, b.maxZ); GL11.glVertex3d(b.minX, b.maxY, b.minZ);
		GL11.glVertex3d(b.maxX, b.minY, b.minZ); GL11.glVertex3d(b.maxX, b.maxY, b.minZ); GL11.glVertex3d(b.maxX, b.maxY, b.maxZ); GL11.glVertex3d(b.maxX, b.minY, b.maxZ);
		GL11.glEnd();
	}
}
