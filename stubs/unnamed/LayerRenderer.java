// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** An extra pass drawn over a living entity's model (eyes, armour...). */
public interface LayerRenderer {
	void doRenderLayer(Entity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale);

	boolean shouldRenderLayer();
}
