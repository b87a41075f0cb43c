// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** Keeps the texture last bound; the stand-in has no assets, so each path gets a blank (transparent) placeholder texture. */
public class TextureManager {
	public ResourcePath boundTexture;
	private final Map<ResourcePath, Integer> textures = new HashMap<>();

	public void bindTexture(ResourcePath texture) {
		boundTexture = texture;
		Integer id = textures.get(texture);
		if (id == null) {
			id = GL11.glGenTextures();
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
			GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 1, 1, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, BufferUtils.createByteBuffer(4));
			textures.put(texture, id);
		}
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}

	public float partialTicks;
	public int pass;

	/** Sets up the view for a render pass at partialTicks; the stand-in keeps the pass last set up. */
	public void bindTexture(float partialTicks, int pass) {
		this.partialTicks = partialTicks;
		this.pass = pass;
	}
}
