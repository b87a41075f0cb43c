// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class RenderManager {
	/** Where the camera is: drawing in the world is relative to this. */
	public static double renderPosX, renderPosY, renderPosZ;
	public static float playerViewX, playerViewY;
}
