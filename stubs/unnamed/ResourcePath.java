// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The path of a resource (a texture, a shader) in the game's assets. */
public class ResourcePath {
	public final String path;

	public ResourcePath(String path) {
		this.path = path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourcePath && ((ResourcePath) o).path.equals(path);
	}

	@Override
	public int hashCode() {
		return path.hashCode();
	}

	@Override
	public String toString() {
		return path;
	}
}
