package unnamed;

import org.lwjgl.opengl.GL11;

public class OutlineRenderUtil {

	public static void drawOutlinedBox(AxisAlignedBB box, int color) {
		DrawHelper.begin3D();
		GL11.glLineWidth(1.5F);
		GlColor.setColor(color);
		outlineBox(box);
		DrawHelper.end3D();
	}

	// The twelve edges.
	static void outlineBox(AxisAlignedBB b) {
		GL11.glBegin(GL11.GL_LINES);
		for (int i = 0; i < 4; i++) {
			double x = (i & 1) == 0 ? b.minX : b.maxX, z = (i & 2) == 0 ? b.minZ : b.maxZ;
			GL11.glVertex3d(x, b.minY, z); GL11.glVertex3d(x, b.maxY, z);
			GL11.glVertex3d(b.minX, (i & 1) == 0 ? b.minY : b.maxY, z); GL11.glVertex3d(b.maxX, (i & 1) == 0 ? b.minY : b.maxY, z);
			GL11.glVertex3d(x, (i & 2) == 0 ? b.minY : b.maxY, b.minZ); GL11.glVertex3d(x, (i & 2) == 0 ? b.minY : b.maxY, b.maxZ);
		}
		GL11.glEnd();
	}
}
