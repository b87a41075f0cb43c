package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Crafting recipes, smelting and the anvil (issue 6, jobs 3, 4 and 5). */
class RecipeTest {
	World world;
	EntityPlayer player;
	CraftingInventory grid;

	@BeforeEach
	void setUp() {
		world = new World();
		player = new EntityPlayer(world, "tester");
		grid = new CraftingInventory(new SlotContainer() {
			public boolean canUse(EntityPlayer p) { return true; }
		}, 3, 3);
	}

	ItemStack craft(Object... cells) {
		for (int i = 0; i < 9; ++i) {
			Object c = i < cells.length ? cells[i] : null;
			grid.setInventorySlotContents(i, c instanceof Item ? new ItemStack((Item) c) : c instanceof Block ? new ItemStack((Block) c) : (ItemStack) c);
		}
		return RecipeRegistry.getInstance().findMatchingRecipe(grid, world);
	}

	ItemStack click(SlotContainer box, int slot) {
		return box.handleSlotClick(slot, 0, 0, player);
	}

	@Test
	void blockStairAndToolRecipesAreRegistered() {
		Item g = Items.GOLD_BLOCK;
		assertSame(Item.getItemFromBlock(ItemId.GOLD_ORE), craft(g, g, g, g, g, g, g, g, g).getItem());
		ItemStack back = craft(null, null, null, null, ItemId.GOLD_ORE);
		assertSame(g, back.getItem());
		assertEquals(9, back.stackSize);
		Block p = ItemId.PLANKS;
		assertSame(Items.OAK_STAIRS, craft(p, p, p, null, Items.LAPIS_LAZULI, null, null, Items.LAPIS_LAZULI).getItem());
		ItemStack brown = new ItemStack(Items.DYE, 1, DyeColor.BROWN.getMetadata());
		ItemStack sugar = craft(Items.STICK, brown, Items.STICK);
		assertSame(Items.SUGAR, sugar.getItem());
		assertEquals(8, sugar.stackSize);
		// Refused: the wrong dye colour.
		assertNull(craft(Items.STICK, new ItemStack(Items.DYE, 1, DyeColor.BLUE.getMetadata()), Items.STICK));
	}

	@Test
	void filledMapIsCopiedOntoEmptyMaps() {
		ItemStack map = new ItemStack(Items.FILLED_MAP, 1, 5);
		map.setDisplayName("Home");
		ItemStack copies = craft(Items.EMPTY_MAP, map, null, Items.EMPTY_MAP, Items.EMPTY_MAP);
		assertEquals(4, copies.stackSize);
		assertEquals(5, copies.getItemDamage());
		assertEquals("Home", copies.getDisplayName());
		// Refused: two filled maps.
		assertNull(craft(map, map.copy(), Items.EMPTY_MAP));
	}

	@Test
	void mapRingedWithPaperIsMarkedForScalingBelowScale4() {
		FireworkInfo info = new FireworkInfo("map_3");
		info.scale = 1;
		world.setMapData("map_3", info);
		Item pa = Items.PAPER;
		ItemStack map = new ItemStack(Items.FILLED_MAP, 2, 3);
		ItemStack result = craft(pa, pa, pa, pa, map, pa, pa, pa, pa);
		assertEquals(1, result.stackSize);
		assertTrue(result.getTagCompound().getBoolean("map_is_scaling"));
		assertNull(map.getTagCompound()); // the grid's map is untouched
		info.scale = 4; // refused
		assertNull(craft(pa, pa, pa, pa, map, pa, pa, pa, pa));
	}

	@Test
	void bookCopiesAreOneGenerationLaterUpToGeneration2() {
		ItemStack book = new ItemStack(Items.ITEM_26);
		book.setDisplayName("Tale");
		ItemStack copies = craft(book, Items.ITEM_27, Items.ITEM_27);
		assertEquals(2, copies.stackSize);
		assertEquals(1, EnchantedBookItem.getGeneration(copies));
		assertEquals("Tale", copies.getDisplayName());
		assertSame(book, RecipeRegistry.getInstance().getRemainingItems(grid, world)[0]); // the original stays
		book.getTagCompound().putInt("generation", 2); // refused: a copy of a copy
		assertNull(craft(book, Items.ITEM_27));
	}

	@Test
	void smeltingOutputsAndWeights() {
		CombinationRegistry smelting = CombinationRegistry.getInstance();
		assertSame(Items.ITEM_1, smelting.getOutput(new ItemStack(ItemId.ITEM_ID_1, 1, 7)).getItem()); // any damage
		assertEquals(0.7F, smelting.getWeight(new ItemStack(Items.ITEM_1)));
		assertEquals(0, smelting.getOutput(new ItemStack(ItemId.ITEM_ID_14, 1, 1)).getItemDamage());
		assertNull(smelting.getOutput(new ItemStack(ItemId.ITEM_ID_14, 1, 0))); // only damage 1 smelts
		assertEquals(0.0F, smelting.getWeight(new ItemStack(Items.STICK)));
	}

	@Test
	void furnaceTakesFuelAndOneBucketAndOutputGivesExperience() {
		SlotInventory furnace = new SlotInventory(3);
		FurnaceContainer box = new FurnaceContainer(player.inventory, furnace);
		player.inventory.mainInventory[9] = new ItemStack(ItemId.ITEM_ID_1, 4);
		player.inventory.mainInventory[10] = new ItemStack(Items.COAL, 5);
		box.handleSlotClick(3, 0, 1, player);
		box.handleSlotClick(4, 0, 1, player);
		assertEquals(4, furnace.getStackInSlot(0).stackSize);
		assertEquals(5, furnace.getStackInSlot(1).stackSize);
		assertFalse(box.getSlot(1).isItemValid(new ItemStack(Items.ITEM_1))); // refused: no fuel
		furnace.setInventorySlotContents(1, null);
		player.inventory.setItemStack(new ItemStack(Items.bucket, 3));
		click(box, 1);
		assertEquals(1, furnace.getStackInSlot(1).stackSize);
		assertEquals(2, player.inventory.getItemStack().stackSize);
		player.inventory.setItemStack(null);
		furnace.setInventorySlotContents(2, new ItemStack(Items.ITEM_2, 5)); // weight 1.0
		click(box, 2);
		int xp = 0;
		for (Entity e : world.loadedEntityList) xp += e instanceof EntityData ? ((EntityData) e).xpValue : 0;
		assertEquals(5, xp);
		assertEquals(5, player.inventory.getItemStack().stackSize);
	}

	RepairContainer anvil(ItemStack first, ItemStack second) {
		BlockPos pos = new BlockPos(0, 0, 1);
		world.setBlockState(pos, ItemId.anvil.getDefaultState());
		RepairContainer box = new RepairContainer(player.inventory, world, pos, player);
		assertTrue(box.canUse(player));
		box.putStackInSlot(0, first);
		box.putStackInSlot(1, second);
		return box;
	}

	ItemStack sword(int damage) {
		ItemStack s = new ItemStack(Items.SWORD);
		s.setItemDamage(damage);
		return s;
	}

	@Test
	void anvilRepairsWithMaterialAndTakingCostsLevels() {
		RepairContainer box = anvil(sword(200), new ItemStack(Items.IRON_INGOT, 2));
		assertEquals(76, box.getSlot(2).getStack().getItemDamage()); // 62 per ingot
		assertEquals(2, box.levelCost);
		player.experienceLevel = 1;
		click(box, 2); // refused: too few levels
		assertNull(player.inventory.getItemStack());
		player.experienceLevel = 5;
		click(box, 2);
		assertEquals(76, player.inventory.getItemStack().getItemDamage());
		assertEquals(1, player.inventory.getItemStack().getRepairCost());
		assertEquals(3, player.experienceLevel);
		assertNull(box.getSlot(0).getStack());
		assertNull(box.getSlot(1).getStack());
	}

	@Test
	void anvilCombinesBooksAndRenames() {
		ItemStack s = sword(0);
		EnchantmentHelper.setEnchantments(new java.util.HashMap<>(Map.of(EnchantmentIndex.sharpness.effectId, 2)), s);
		ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
		Items.ENCHANTED_BOOK.addStoredEnchantment(book, new EnchantmentData(EnchantmentIndex.sharpness, 2));
		RepairContainer box = anvil(s, book);
		assertEquals(3, EnchantmentHelper.getEnchantmentLevel(EnchantmentIndex.sharpness.effectId, box.getSlot(2).getStack()));
		assertEquals(3, box.levelCost);
		box.putStackInSlot(1, null);
		box.setItemName("Blade");
		assertEquals("Blade", box.getSlot(2).getStack().getDisplayName());
		assertEquals(1, box.levelCost);
	}

	@Test
	void anvilRefusesTooDearOrUnchanged() {
		ItemStack worn = sword(200);
		worn.setRepairCost(39);
		RepairContainer box = anvil(worn, new ItemStack(Items.IRON_INGOT, 2));
		assertEquals(41, box.levelCost);
		assertNull(box.getSlot(2).getStack());
		box = anvil(sword(0), null);
		assertNull(box.getSlot(2).getStack());
	}
}
