// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The game's items, each with a numeric id. */
public class Items {
	private static final Map<Integer, Item> BY_ID = new HashMap<>();

	public static final Item
		STICK = item("stick"), COAL = item("coal"), DIAMOND = item("diamond"), EMERALD = item("emerald"),
		FEATHER = item("feather"), FLINT = item("flint"), GLASS_PANE = item("glass_pane"),
		GLISTERING_MELON = item("glistering_melon"), GLOWSTONE_DUST = item("glowstone_dust"),
		GOLD_BLOCK = item("gold_block"), GOLD_INGOT = item("gold_ingot"), GOLD_NUGGET = item("gold_nugget"),
		IRON_BLOCK = item("iron_block"), IRON_INGOT = item("iron_ingot"), LAPIS = item("lapis"),
		LAPIS_LAZULI = item("lapis_lazuli"), LEATHER = item("leather"), MAP = item("map"), EMPTY_MAP = register("empty_map", new MapItem()),
		NETHER_STAR = item("nether_star"), PAPER = item("paper"), REDSTONE = item("redstone"), SNOWBALL = item("snowball"),
		STRING = item("string"), SUGAR = item("sugar"), TORCH = item("torch"), ARROW = item("arrow"),
		BLAZE_POWDER = item("blaze_powder"), CHARCOAL = item("charcoal"), FIRE_CHARGE = item("fire_charge"),
		COBBLESTONE = item("cobblestone"), MOSSY_COBBLESTONE = item("mossy_cobblestone"),
		NETHER_BRICK = item("nether_brick"), STONE_BRICK = item("stone_brick"), QUARTZ_BLOCK = item("quartz_block"),
		SANDSTONE = item("sandstone"), RED_SANDSTONE = item("red_sandstone"), PURPUR_BLOCK = item("purpur_block"),
		PRISMARINE = item("prismarine"), END_STONE = item("end_stone"), OAK_STAIRS = item("oak_stairs"),
		SPRUCE_STAIRS = item("spruce_stairs"), BIRCH_STAIRS = item("birch_stairs"), JUNGLE_STAIRS = item("jungle_stairs"),
		ACACIA_STAIRS = item("acacia_stairs"), OAK_SLAB = item("oak_slab"), SPRUCE_SLAB = item("spruce_slab"),
		BIRCH_SLAB = item("birch_slab"), JUNGLE_SLAB = item("jungle_slab"), ACACIA_SLAB = item("acacia_slab"),
		PRODUCT = item("product"), RAW_MATERIAL = item("raw_material"), SHAREABLE_ITEM = item("shareable_item"),
		SPARE_ITEM = item("spare_item"), ITEM_AS = item("item_as"), ITEM_H = item("item_h"), ITEM_I = item("item_i"),
		ITEM_27 = item("item_27"), ITEM_1 = item("item_1"), ITEM_2 = item("item_2"), ITEM_3 = item("item_3"),
		ITEM_4 = item("item_4"), ITEM_5 = item("item_5"), ITEM_6 = item("item_6"), ITEM_7 = item("item_7"),
		ITEM_8 = item("item_8"), ITEM_9 = item("item_9"), ITEM_10 = item("item_10"), ITEM_11 = item("item_11"),
		ITEM_12 = item("item_12"), ITEM_13 = item("item_13"), ITEM_14 = item("item_14"), ITEM_15 = item("item_15"),
		ITEM_17 = item("item_17"), ITEM_18 = item("item_18"), ITEM_19 = item("item_19"), ITEM_20 = item("item_20"),
		ITEM_21 = item("item_21"), ITEM_22 = item("item_22"), ITEM_23 = item("item_23"), ITEM_24 = item("item_24"),
		ITEM_25 = item("item_25");
	public static final Item DYE = register("dye", new Item().setHasSubtypes(true));
	public static final Item ITEM_16 = register("item_16", new Item().setHasSubtypes(true));
	public static final Item saddle = register("saddle", new Item().setMaxStackSize(1));
	public static final Item HORSE_ARMOR = register("horse_armor", new Item().setMaxStackSize(1));
	public static final ItemBucket bucket = register("bucket", new ItemBucket());
	public static final ItemFood cookedFish = register("cooked_fish", new ItemFood());
	public static final ItemBow BOW = register("bow", new ItemBow());
	public static final ItemPotion POTION = register("potion", new ItemPotion());
	public static final ItemTool SWORD = register("sword", new ItemTool(6.0F, IRON_INGOT, 250));
	public static final FilledMapItem FILLED_MAP = register("filled_map", new FilledMapItem());
	public static final EnchantedBookItem ENCHANTED_BOOK = register("enchanted_book", new EnchantedBookItem());
	public static final SlotOutputHandler WATERLILY = register("waterlily", new SlotOutputHandler(ItemId.registry));
	/** A written book: copies of it carry a generation. */
	public static final EnchantedBookItem ITEM_26 = register("written_book", new EnchantedBookItem());

	static {
		// Armour ids 298-317: four pieces (helmet, chestplate, leggings, boots) for each of five materials.
		for (int material = 0; material < 5; ++material) {
			for (int type = 0; type < 4; ++type) {
				// AutoArmor ranks the materials 3, 2, 4, 1, 0 from best to worst.
				int rank = new int[] {1, 2, 4, 5, 3}[material];
				// The game sets each armour piece's durability from a base for its slot times a
				// factor for its material, so pieces of one material differ by slot; here every
				// piece of a material gets 50 + 50 × rank, for example rank 1 gives 100 for all
				// four pieces.
				ItemArmor armor = new ItemArmor(type, rank + (type == 1 ? 2 : type == 2 ? 1 : 0), 50 + 50 * rank);
				armor.setName("armor_" + material + "_" + type);
				armor.itemId = 298 + material * 4 + type;
				BY_ID.put(armor.itemId, armor);
			}
		}
	}

	private static Item item(String name) {
		return register(name, new Item());
	}

	private static <T extends Item> T register(String name, T item) {
		item.setName(name);
		BY_ID.put(item.itemId, item);
		return item;
	}

	public static Item getItemById(int id) {
		return BY_ID.get(id);
	}

	// The potions the game starts with: splash healing (16421) and drinkable healing (8261).
	static {
		// The game works out a potion's effects from the bits of its damage value; this stub sets
		// them for each value by hand, so only values given an effect here carry one.
		POTION.addEffect(16421, new PotionEffect(Direction.heal, 1)).addEffect(8261, new PotionEffect(Direction.heal, 1));
	}
}
