/*
 * Draws a label above each other living player in the loaded world on every render event: the
 * name, optionally a health figure coloured by health fraction, and optionally the held item and
 * worn armour. onRender works out each player's position between ticks relative to the camera,
 * then renderNametag builds a viewer-facing, distance-scaled transform inside one pushed matrix
 * and draws background, text and items in it. The static flags are read each frame, so changes
 * show on the next render.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.lwjgl.opengl.GL11;

public class NametagsModule extends KeyBinding
{
	public static boolean showHealth = true;
	public static boolean showArmor = true;
	public static boolean renderAll = false;

	public NametagsModule()
	{
		super("Nametags", 0, Category.RENDER);
	}

	@EventHandler(priority = 4)
	public void onRender(RenderEvent event)
	{
		for (Object o : Minecraft.instance.world.loadedEntityList)
		{
			double x, y, z;
			// Skips non-players, dead players and the local player, so no label is drawn over the
			// viewer.
			if (!(o instanceof EntityPlayer) || !((EntityPlayer) o).isEntityAlive() ||  o == Minecraft.instance.player)
				continue;
			{
				// Interpolates between ticks: prevPosX 10, posX 12 and partial ticks 0.25 give
				// 10.5, from which renderPosX is subtracted to make it camera-relative.
				x = (((EntityPlayer) o).prevPosX
						+ (((EntityPlayer) o).posX
						- ((EntityPlayer) o).prevPosX)
						* RenderEvent.getPartialTicks())
						- RenderManager.renderPosX;
				y = (((EntityPlayer) o).prevPosY
						+ (((EntityPlayer) o).posY
						- ((EntityPlayer) o).prevPosY)
						* RenderEvent.getPartialTicks())
						- RenderManager.renderPosY;
				z = (((EntityPlayer) o).prevPosZ
						+ (((EntityPlayer) o).posZ
						- ((EntityPlayer) o).prevPosZ)
						* RenderEvent.getPartialTicks())
						- RenderManager.renderPosZ;
				renderNametag((EntityPlayer) o, x, y, z);
			}
		}
	}

	public void renderNametag(EntityPlayer entity, double x, double y, double z)
	{
		// Unless shouldRenderAll() is true, dead, invisible or zero-health players, and those that
		// have existed 100 ticks or fewer, get no label.
		if (!MinecraftWrapper.shouldRenderAll())
			if (!entity.isEntityAlive() || entity.ticksExisted <= 100 || entity.isInvisible() || entity.getHealth() <= 0.0f)
				return;
		// Negative so text drawn in font coordinates, where y grows downward, appears upright in
		// world space.
		double scale = -0.0225 * getTextScale(entity);
		FontRenderer fontRenderer = Minecraft.fontRenderer;
		GL11.glPushMatrix();
		GlStateHelper.beginRender();
		GL11.glTranslated((float) x, (float) y + entity.height + 0.50, (float) z);
		// Undoes the camera's yaw and then its pitch so the label faces the viewer.
		GL11.glRotatef(-RenderManager.playerViewY, 0.0f, 1.0f, 0.0f);
		GL11.glRotatef(RenderManager.playerViewX, 1.0f, 0.0f, 0.0f);
		GL11.glScaled(scale, scale, scale);
		EntityRenderer.getLightingHelper().disableLighting();
		// Half the label width, used to centre it on x = 0: a width of 60 draws from -30 to 30.
		final int xOffset = showHealth ? fontRenderer.getStringWidth(getNameText(entity) + " " + getHealthText(entity)) / 2 : fontRenderer.getStringWidth(getNameText(entity)) / 2;
		final int color1 = (0x70 << 24) | (0x0);
		GlColor.drawGradientRect(-xOffset - 2, -(Minecraft.instance.scaledResolution.scaledHeight - 6), xOffset + 2, (float) (Minecraft.instance.scaledResolution.scaledHeight + 0.5), 1.0f, -1879048192, color1);
		// Text is drawn with depth testing off so world geometry cannot hide it; depth testing is
		// back on before the items are drawn.
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		if (!showHealth)
			fontRenderer.drawString(getNameText(entity), -xOffset, 0.0f, 0xf0f0f0);
		else if (showHealth)
		{
			fontRenderer.drawString(getNameText(entity), -fontRenderer.getStringWidth(getNameText(entity) + " " + getHealthText(entity)) / 2, 0.0f, 0xf0f0f0);
			// (W - 2h) / 2 equals W/2 - h, so the health text ends at the right edge: W 80 and h
			// 20 start it at 20 and end it at 40.
			fontRenderer.drawString(getHealthText(entity), (fontRenderer.getStringWidth(getNameText(entity) + " " + getHealthText(entity)) - fontRenderer.getStringWidth(getHealthText(entity)) * 2) / 2, 0f, getHealthColor(entity));
		}
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		if (showArmor)
			renderArmor(entity);
		GlStateHelper.endRender();
		GL11.glPopMatrix();
	}

	public void renderArmor(EntityPlayer entity)
	{
		// Starts at -8 for each worn piece and for the held item, so the 16-wide icons centre on
		// zero: two pieces plus a held item place icons at -24, -8 and 8.
		int offset = 0;
		ItemStack[] items;
		for (int length = (items = entity.inventory.armorInventory).length, i = 0; i < length; ++i)
		{
			ItemStack piece = items[i];
			if (piece != null)
				offset -= 8;
		}
		if (entity.getHeldItem() != null)
		{
			offset -= 8;
			final ItemStack renderStack = entity.getHeldItem().copy();
			// The count is set to 1 only on the stack returned by copy(), and only for stackable
			// armour or food.
			if (renderStack.isStackable() && (renderStack.getItem() instanceof ItemArmor || renderStack.getItem() instanceof ItemFood))
				renderStack.stackSize = 1;
			GlStateHelper.renderItem(renderStack, offset, -19);
			offset += 16;
		}
		ItemStack[] armor = entity.inventory.armorInventory;
		// Armour is drawn from slot 3 down to slot 0, to the right of the held item.
		for (int slot = 3; slot >= 0; --slot)
		{
			ItemStack piece = armor[slot];
			if (piece != null)
			{
				GlStateHelper.renderItem(piece, offset, -19);
				offset += 16;
			}
		}
	}

	private int getHealthColor(EntityPlayer entity)
	{
		// Maps the health fraction onto 0 to 20: 14 of 20 health gives 14 and the colour 0xC3FDB8.
		// A negative value keeps the white default.
		int round = Math.round(20.0f * (entity.getHealth() / entity.getMaxHealth()));
		int color = 0xFFFFFFFF;
		if (round >= 20)
			color = 0x4CC417;
		else if (round >= 18)
			color = 0x8AFB17;
		else if (round >= 16)
			color = 0x98FF98;
		else if (round >= 14)
			color = 0xC3FDB8;
		else if (round >= 12)
			color = 0xFDD017;
		else if (round >= 10)
			color = 0xE9AB17;
		else if (round >= 8)
			color = 0xF88017;
		else if (round >= 6)
			color = 0xF88158;
		else if (round >= 4)
			color = 0xE55B3C;
		else if (round >= 2)
			color = 0xFF0000;
		else if (round >= 0)
			color = 0xF70D1A;
		return color;
	}

	private String getHealthText(EntityPlayer entity)
	{
		// Scales (10 + armour / 2) by the health fraction, formatted to one decimal in the root
		// locale so Double.valueOf can parse the '.' separator. Armour 8 at 10 of 20 health gives
		// 7.0.
		double health = Double.valueOf(new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.ROOT)).format((10.0 + 2.0F * (entity.getTotalArmorValue() / 4F)) * (entity.getHealth() / entity.getMaxHealth())));
		int wholeHealth = (int) health;
		// Whole values drop the decimal: 7.0 prints as "7", 6.5 as "6.5".
		return health % 1 != 0 ? String.valueOf(health) : String.valueOf(wholeHealth);
	}

	private String getNameText(EntityPlayer entity)
	{
		return entity.getDisplayName().getFormattedText();
	}

	private float getTextScale(EntityPlayer entity)
	{
		Entity player = Minecraft.instance.player;
		// The result of this call is discarded.
		isWithinAimRange(entity, 22.0D);
		float distanceScaled = player.getDistanceToEntity(entity) / 6.0F;
		// Distance over 6, with a floor: within 12 blocks the scale is 1.3, and at 30 blocks it is
		// 5.
		return distanceScaled <= 2.0F ? 1.3F : distanceScaled;
	}

	public static boolean isWithinAimRange(final Entity entity, final double size)
	{
		final Entity player = Minecraft.instance.player;
		final float[] rotations = getRotationsTo(entity);
		// A size of 22 allows about 4.89 degrees in both yaw and pitch.
		final double maxAngle = size / 4.50D;
		if (angleDifference(player.rotationYaw, rotations[0]) < maxAngle && angleDifference(player.rotationPitch, rotations[1]) < maxAngle)
			return true;
		else
			return false;
	}

	public static float[] getRotationsTo(final Entity entity)
	{
		final Entity player = Minecraft.instance.player;
		final double xDiff = entity.posX - player.posX;
		final double zDiff = entity.posZ - player.posZ;
		final double yDiff = (entity.boundingBox.minY + entity.boundingBox.maxY) / 2.0D - Minecraft.instance.player.posY;
		final double distanceXZ = MathHelper.sqrt(xDiff * xDiff + zDiff * zDiff);
		// Subtracting 90 makes yaw 0 when the target lies straight along +z.
		final float yaw = (float) (Math.atan2(zDiff, xDiff) * 180.0D / Math.PI) - 90.0F;
		final float pitch = (float) (Math.atan2(yDiff, distanceXZ) * 180.0D / Math.PI);
		return new float[] { yaw, pitch };
	}

	private static float angleDifference(final float a, final float b)
	{
		// Takes the shorter way round the circle: 350 and 10 give 340, reported as 20.
		float difference = Math.abs(a - b) % 360.0F;
		if (difference > 180.0F)
			difference = 360.0F - difference;
		return difference;
	}
}
