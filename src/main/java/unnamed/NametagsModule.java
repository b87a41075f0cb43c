package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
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
		List list = Minecraft.instance.world.loadedEntityList;
		for (Object o : Minecraft.instance.world.loadedEntityList)
		{
			double x, y, z;
			if (!(o instanceof EntityPlayer) || !((EntityPlayer) o).isEntityAlive() ||  o == Minecraft.instance.player)
				continue;
			{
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
		if (!MinecraftWrapper.shouldRenderAll())
			if (!entity.isEntityAlive() || entity.ticksExisted <= 100 || entity.isInvisible() || entity.getHealth() <= 0.0f)
				return;
		double scale = -0.0225 * getTextScale(entity);
		FontRenderer fontRenderer = Minecraft.fontRenderer;
		GL11.glPushMatrix();
		GlStateHelper.beginRender();
		GL11.glTranslated((float) x, (float) y + entity.height + 0.50, (float) z);
		GL11.glRotatef(-RenderManager.playerViewY, 0.0f, 1.0f, 0.0f);
		GL11.glRotatef(RenderManager.playerViewX, 1.0f, 0.0f, 0.0f);
		GL11.glScaled(scale, scale, scale);
		EntityRenderer.getLightingHelper().disableLighting();
		final int xOffset = showHealth ? fontRenderer.getStringWidth(getNameText(entity) + " " + getHealthText(entity)) / 2 : fontRenderer.getStringWidth(getNameText(entity)) / 2;
		final int color1 = (0x70 << 24) | (0x0);
		final int color2 = (0x70 << 24) | (0x0);
		GlColor.drawGradientRect(-xOffset - 2, -(Minecraft.instance.scaledResolution.scaledHeight - 6), xOffset + 2, (float) (Minecraft.instance.scaledResolution.scaledHeight + 0.5), 1.0f, -1879048192, color1);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		if (!showHealth)
			fontRenderer.drawString(getNameText(entity), -xOffset, 0.0f, 0xf0f0f0);
		else if (showHealth)
		{
			fontRenderer.drawString(getNameText(entity), -fontRenderer.getStringWidth(getNameText(entity) + " " + getHealthText(entity)) / 2, 0.0f, 0xf0f0f0);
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
		int offset = 0;
		ItemStack[] items;
		for (int length = (items = entity.inventory.armorInventory).length, i1 = 0; i1 < length; ++i1)
		{
			ItemStack is = items[i1];
			if (is != null)
				offset -= 8;
		}
		if (entity.getHeldItem() != null)
		{
			offset -= 8;
			final ItemStack renderStack = entity.getHeldItem().copy();
			if (renderStack.isStackable() && (renderStack.getItem() instanceof ItemArmor || renderStack.getItem() instanceof ItemFood))
				renderStack.stackSize = 1;
			GlStateHelper.renderItem(renderStack, offset, -19);
			offset += 16;
		}
		ItemStack[] stack_armor = entity.inventory.armorInventory;
		for (int l = 3; l >= 0; --l)
		{
			ItemStack stack2 = stack_armor[l];
			if (stack2 != null)
			{
				GlStateHelper.renderItem(stack2, offset, -19);
				offset += 16;
			}
		}
	}

	private int getHealthColor(EntityPlayer entity)
	{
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
		final String text = "";
		double doubleValue = Double.valueOf(new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.ROOT)).format((10.0 + 2.0F * (entity.getTotalArmorValue() / 4F)) * (entity.getHealth() / entity.getMaxHealth())));
		int intValue = (int) doubleValue;
		return doubleValue % 1 != 0 ? String.valueOf(doubleValue) : String.valueOf(intValue);
	}

	private String getNameText(EntityPlayer entity)
	{
		String text = "";
		return entity.getDisplayName().getFormattedText();
	}

	private float getTextScale(EntityPlayer entity)
	{
		Entity player = Minecraft.instance.player;
		isWithinAimRange(entity, 22.0D);
		float distanceScaled = player.getDistanceToEntity(entity) / 6.0F;
		final float scaling = distanceScaled <= 2.0F ? 1.3F : distanceScaled;
		return scaling;
	}

	public static boolean isWithinAimRange(final Entity entity_clazz, final double size)
	{
		final Entity player = Minecraft.instance.player;
		final float[] aim_range = getRotationsTo(entity_clazz);
		final double dynamic_size = size / 4.50D;
		if (angleDifference(player.rotationYaw, aim_range[0]) < dynamic_size && angleDifference(player.rotationPitch, aim_range[1]) < dynamic_size)
			return true;
		else
			return false;
	}

	public static float[] getRotationsTo(final Entity addr2)
	{
		final Entity player = Minecraft.instance.player;
		final double xDiff = addr2.posX - player.posX;
		final double zDiff = addr2.posZ - player.posZ;
		final double difference_yes = (addr2.boundingBox.minY + addr2.boundingBox.maxY) / 2.0D - Minecraft.instance.player.posY;
		final double difference_no = MathHelper.sqrt(xDiff * xDiff + zDiff * zDiff);
		final float rotation_yaw = (float) (Math.atan2(zDiff, xDiff) * 180.0D / 3.141592653589793D) - 90.0F;
		final float rotation_pitch = (float) (Math.atan2(difference_yes * 1.0D, difference_no) * 180.0D / 3.141592653589793D);
		return new float[] { rotation_yaw, rotation_pitch };
	}

	private static float angleDifference(final float rotation, final float rotation1)
	{
		float rotation_dynamic = Math.abs(rotation - rotation1) % 360.0F;
		if (rotation_dynamic > 180.0F)
			rotation_dynamic = 360.0F - rotation_dynamic;
		return rotation_dynamic;
	}
}
