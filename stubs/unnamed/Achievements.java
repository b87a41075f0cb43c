// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The game's achievements and per-item stats (names given to EntityPlayer.addStat). */
public class Achievements {
	public static final String ACH_ITEM_B = "achievement.item_b";
	public static final String ACH_ITEM_BLOCK = "achievement.item_block";
	public static final String ACH_ITEM_E = "achievement.item_e";
	public static final String ACH_TOOL = "achievement.tool";
	public static final String ACH_ITEM_I = "achievement.item_i";
	public static final String ACH_ITEM_AS = "achievement.item_as";
	public static final String ACH_NOT_WOOD = "achievement.not_wood";
	public static final String ACH_BUCKET = "achievement.bucket";
	public static final String ACH_ITEM_AV = "achievement.item_av";
	public static final String ACH_ITEM_Q = "achievement.item_q";
	public static final String ACH_ITEM_H = "achievement.item_h";
	public static final String acquireIron = "achievement.acquire_iron";
	public static final String cookFish = "achievement.cook_fish";
	public static final String tradedWithVillager = "achievement.traded";
	/** Stat "used item" by item id. */
	public static final String[] achievements = new String[4096];

	static {
		for (int i = 0; i < achievements.length; ++i) {
			achievements[i] = "stat.use_item." + i;
		}
	}
}
