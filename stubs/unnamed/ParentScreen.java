// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A screen showing two columns of text (names and values). */
public class ParentScreen extends GuiScreen {
	public Minecraft client = Minecraft.instance;
	public FontRenderer fontRenderer = Minecraft.fontRenderer;
	public final List<String> leftColumn = new ArrayList<String>();
	public final List<String> rightColumn = new ArrayList<String>();
}
