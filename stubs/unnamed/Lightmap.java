// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import org.lwjgl.opengl.GL13;

/** The light map: the second texture unit, whose coordinates give the block and sky light. */
public class Lightmap {
	public static final int lightmapTexUnit = GL13.GL_TEXTURE1;

	public static void setLightmapCoords(int unit, float u, float v) {
		GL13.glMultiTexCoord2f(unit, u, v);
	}
}
