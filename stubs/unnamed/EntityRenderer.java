// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import org.lwjgl.opengl.GL11;

public class EntityRenderer {
	private static final EntityRenderer instance = new EntityRenderer();

	public static EntityRenderer getLightingHelper() {
		return instance;
	}

	public void disableLighting() {
		GL11.glDisable(GL11.GL_LIGHTING);
	}

	/** The post-processing shader over the frame, null when none. */
	public ShaderGroup shaderGroup;

	public void loadShader(ResourcePath path) {
		shaderGroup = new ShaderGroup(path);
	}
}
