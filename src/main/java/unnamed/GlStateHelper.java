package unnamed;

import org.lwjgl.opengl.GL11;

public class GlStateHelper {

	public static void beginRender() {
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT | GL11.GL_LINE_BIT);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

	public static void endRender() {
		GL11.glPopAttrib();
	}

	// The game's item icons have no textures here: a 16x16 slot outline with the stack size.
	public static void renderItem(ItemStack stack, int x, int y) {
		GL11.glColor4f(1F, 1F, 1F, 1F);
		GL11.glBegin(GL11.GL_LINE_LOOP);
		GL11.glVertex2i(x, y);
		GL11.glVertex2i(x + 16, y);
		GL11.glVertex2i(x + 16, y + 16);
		GL11.glVertex2i(x, y + 16);
		GL11.glEnd();
		if (stack.stackSize > 1)
			Minecraft.fontRenderer.drawString(String.valueOf(stack.stackSize), x + 17 - Minecraft.fontRenderer.getStringWidth(String.valueOf(stack.stackSize)), y + 9, 0xFFFFFF);
	}

	public static void drawBoundingBox(AxisAlignedBB box) {
		DrawHelper.fillBox(box);
	}
}
