// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Something the game draws with the pointer position and the partial tick. */
public interface Renderable {
	void render(int mouseX, int mouseY, float partialTicks);
}
