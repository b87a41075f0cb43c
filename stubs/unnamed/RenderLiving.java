// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Draws a living entity with its model and texture. */
public class RenderLiving {
	protected final ModelBase mainModel;

	public RenderLiving(ModelBase mainModel) {
		this.mainModel = mainModel;
	}

	public ModelBase getMainModel() {
		return mainModel;
	}

	public void bindTexture(ResourcePath texture) {
		Minecraft.getTextureManager().bindTexture(texture);
	}

	/** Puts the light map back to the entity's light (the stand-in world is lit fully everywhere). */
	public void renderModelPart(Entity entity, float partialTicks) {
		Lightmap.setLightmapCoords(Lightmap.lightmapTexUnit, 240.0F, 240.0F);
	}
}
