// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A model: its parts are added by the ModelRenderers made for it. */
public class ModelBase {
	public final List<ModelRenderer> parts = new ArrayList<ModelRenderer>();

	/** Draws every part of the model at the scale. */
	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		for (ModelRenderer part : parts) {
			part.render(scale);
		}
	}
}
