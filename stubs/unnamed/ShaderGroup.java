// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A post-processing shader the renderer runs over the frame (the stand-in keeps its path only). */
public class ShaderGroup {
	public final ResourcePath path;
	public boolean closed;

	public ShaderGroup(ResourcePath path) {
		this.path = path;
	}

	public void close() {
		closed = true;
	}
}
