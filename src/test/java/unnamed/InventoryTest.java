package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Window clicks, the chest, the player's 2x2 grid and armour, trading and the horse (issue 6, jobs 1, 2 and 6). */
class InventoryTest {
	World world;
	EntityPlayer player;
	PlayerInventory inv;

	@BeforeAll
	static void start() throws Exception {
		if (FusionXClient.INSTANCE.moduleManager == null) {
			Minecraft.gameDir = Files.createTempDirectory("game").toFile();
			Minecraft.world = new World();
			Minecraft.player = new EntityPlayer(Minecraft.world, "Steve");
			FusionXClient.INSTANCE.init();
		}
	}

	@BeforeEach
	void setUp() {
		world = new World();
		player = new EntityPlayer(world, "tester");
		inv = player.inventory;
	}

	static ItemStack st(Item item, int size) {
		return new ItemStack(item, size);
	}

	ItemStack click(SlotContainer box, int slot, int button, int mode) {
		return box.handleSlotClick(slot, button, mode, player);
	}

	List<ItemStack> dropped() {
		List<ItemStack> out = new ArrayList<>();
		for (Entity e : world.loadedEntityList) {
			if (e instanceof ItemEntity) out.add(((ItemEntity) e).stack);
		}
		return out;
	}

	@Test
	void windowClickPicksUpSplitsPlacesAndSwaps() {
		inv.mainInventory[9] = st(Items.STICK, 5);
		inv.mainInventory[10] = st(Items.COAL, 2);
		// The game's window click: right button takes half, rounded up.
		Minecraft.playerController.windowClick(0, 9, 1, 0, player);
		assertEquals(3, inv.getItemStack().stackSize);
		assertEquals(2, inv.mainInventory[9].stackSize);
		click(player.inventoryContainer, 11, 1, 0);
		assertEquals(1, inv.mainInventory[11].stackSize);
		click(player.inventoryContainer, 10, 0, 0);
		assertSame(Items.STICK, inv.mainInventory[10].getItem());
		assertSame(Items.COAL, inv.getItemStack().getItem());
		click(player.inventoryContainer, 12, 0, 0);
		assertNull(inv.getItemStack());
		assertEquals(2, inv.mainInventory[12].stackSize);
		// Refused: nothing can be put into the crafting result.
		inv.setItemStack(st(Items.STICK, 4));
		click(player.inventoryContainer, 0, 0, 0);
		assertNull(player.inventoryContainer.getSlot(0).getStack());
		assertEquals(4, inv.getItemStack().stackSize);
	}

	@Test
	void shiftClickNumberKeyThrowAndDrag() {
		PlayerInventoryContainer box = player.inventoryContainer;
		inv.mainInventory[9] = st(Items.COAL, 20);
		inv.mainInventory[2] = st(Items.COAL, 60);
		click(box, 9, 0, 1); // main rows -> hotbar, the partial stack first
		assertEquals(64, inv.mainInventory[2].stackSize);
		assertEquals(16, inv.mainInventory[0].stackSize);
		assertNull(inv.mainInventory[9]);
		inv.mainInventory[20] = new ItemStack(Items.getItemById(310));
		click(box, 20, 0, 1); // a helmet goes to the helmet slot
		assertNotNull(inv.armorInventory[3]);
		inv.mainInventory[21] = new ItemStack(Items.getItemById(306));
		click(box, 21, 0, 1); // refused: the helmet slot is taken; it moves to the hotbar instead
		assertNull(inv.armorInventory[2]);
		inv.mainInventory[10] = st(Items.FLINT, 3);
		click(box, 10, 4, 2); // number key 5 swaps main slot 10 with hotbar slot 4
		assertSame(Items.FLINT, inv.mainInventory[4].getItem());
		assertNull(inv.mainInventory[10]);
		inv.setItemStack(st(Items.ARROW, 10));
		click(box, -999, 1, 0); // one item thrown
		click(box, -999, 0, 0); // the rest thrown
		assertEquals(2, dropped().size());
		assertEquals(9, dropped().get(1).stackSize);
		inv.setItemStack(st(Items.ARROW, 10));
		click(box, -999, SlotContainer.packDragData(0, 0), 5);
		for (int slot = 30; slot < 33; ++slot) click(box, slot, SlotContainer.packDragData(1, 0), 5);
		click(box, -999, SlotContainer.packDragData(2, 0), 5);
		assertEquals(3, inv.mainInventory[31].stackSize);
		assertEquals(1, inv.getItemStack().stackSize);
		// Refused: drag mode 2 is for creative players only.
		click(box, -999, SlotContainer.packDragData(0, 2), 5);
		click(box, 33, SlotContainer.packDragData(1, 2), 5);
		click(box, -999, SlotContainer.packDragData(2, 2), 5);
		assertNull(inv.mainInventory[33]);
	}

	@Test
	void listenersGetTheChangedSlots() {
		List<Integer> sent = new ArrayList<>();
		ContainerListener listener = new ContainerListener() {
			public void sendAllContents(SlotContainer c, List stacks) { sent.add(-stacks.size()); }
			public void sendSlotContents(SlotContainer c, int slot, ItemStack stack) { sent.add(slot); }
			public void sendProgressBarUpdate(SlotContainer c, int id, int value) {}
			public void sendInventory(SlotContainer c, Inventory i) {}
		};
		player.inventoryContainer.addListener(listener);
		assertEquals(List.of(-45), sent);
		inv.mainInventory[0] = st(Items.COAL, 1);
		inv.mainInventory[9] = st(Items.COAL, 1);
		player.inventoryContainer.detectAndSendChanges();
		assertEquals(List.of(-45, 9, 36), sent);
		player.inventoryContainer.detectAndSendChanges();
		assertEquals(3, sent.size());
	}

	@Test
	void chestOpensAndShiftMovesBothWays() {
		SlotInventory chest = new SlotInventory(9);
		chest.setInventorySlotContents(0, st(Items.DIAMOND, 5));
		player.displayInventory(chest);
		SlotContainer box = player.openContainer;
		assertTrue(box instanceof ChestContainer);
		Minecraft.playerController.windowClick(box.windowId, 0, 0, 1, player);
		assertNull(chest.getStackInSlot(0));
		assertEquals(5, inv.mainInventory[8].stackSize); // filled from the end: the last hotbar slot
		inv.mainInventory[9] = st(Items.PAPER, 3);
		click(box, 9, 0, 1); // player's first main slot (container index 9) -> chest
		assertEquals(3, chest.getStackInSlot(0).stackSize);
		// Refused: a full chest takes nothing.
		for (int i = 0; i < 9; ++i) chest.setInventorySlotContents(i, st(Items.STRING, 64));
		inv.mainInventory[10] = st(Items.PAPER, 3);
		assertNull(click(box, 10, 0, 1));
		assertEquals(3, inv.mainInventory[10].stackSize);
	}

	@Test
	void gridShowsResultTakingUsesIngredientsClosingGivesThemBack() {
		PlayerInventoryContainer box = player.inventoryContainer;
		box.putStackInSlot(1, new ItemStack(ItemId.WOOD, 2));
		assertNull(box.getSlot(0).getStack()); // refused: wood alone is no recipe
		box.putStackInSlot(2, new ItemStack(ItemId.STONE, 2));
		box.putStackInSlot(3, st(Items.DIAMOND, 1));
		assertSame(Items.FLINT, box.getSlot(0).getStack().getItem());
		click(box, 0, 0, 0);
		assertSame(Items.FLINT, inv.getItemStack().getItem());
		assertEquals(1, box.craftMatrix.getStackInSlot(0).stackSize);
		assertNull(box.craftMatrix.getStackInSlot(2));
		assertNull(box.getSlot(0).getStack()); // the diamond is used up: no more result
		box.onContainerClosed(player);
		assertEquals(3, dropped().size()); // the held flint and the grid's wood and stone
		assertNull(box.craftMatrix.getStackInSlot(0));
	}

	@Test
	void tradingTakesThePaymentForTheOffer() {
		Merchant merchant = new Merchant();
		merchant.getRecipes(player).add(new MerchantRecipe(st(Items.EMERALD, 2), null, st(Items.BOW, 1)));
		merchant.setCustomer(player);
		MerchantContainer box = new MerchantContainer(inv, merchant, world);
		assertTrue(box.canUse(player));
		box.putStackInSlot(1, st(Items.EMERALD, 5)); // paid in the second slot: either order
		assertSame(Items.BOW, box.getSlot(2).getStack().getItem());
		click(box, 2, 0, 0);
		assertSame(Items.BOW, inv.getItemStack().getItem());
		assertEquals(3, box.getCraftResult().getStackInSlot(1).stackSize);
		assertEquals(1, merchant.getRecipes(player).get(0).uses);
		box.putStackInSlot(1, st(Items.EMERALD, 1)); // refused: too little payment
		assertNull(box.getSlot(2).getStack());
		box.onContainerClosed(player);
		assertNull(merchant.getCustomer());
		MerchantContainer noOffers = new MerchantContainer(inv, new Merchant(), world);
		noOffers.putStackInSlot(0, st(Items.EMERALD, 5));
		assertNull(noOffers.getSlot(2).getStack());
	}

	@Test
	void horseTakesOneSaddleAndArmourOnlyIfItCanWearIt() {
		HorseEntity horse = new HorseEntity(world);
		SlotInventory horseInv = new SlotInventory(2);
		HorseInventoryContainer box = new HorseInventoryContainer(inv, horseInv, horse, player);
		inv.mainInventory[9] = st(Items.saddle, 1);
		inv.mainInventory[10] = st(Items.HORSE_ARMOR, 1);
		click(box, 2, 0, 1);
		click(box, 3, 0, 1);
		assertSame(Items.saddle, horseInv.getStackInSlot(0).getItem());
		assertSame(Items.HORSE_ARMOR, horseInv.getStackInSlot(1).getItem());
		assertFalse(box.getSlot(0).isItemValid(st(Items.saddle, 1))); // refused: the slot holds one
		horse.horseType = 1;
		assertFalse(box.getSlot(1).isItemValid(st(Items.HORSE_ARMOR, 1)));
		assertFalse(box.getSlot(1).isEnabled());
	}
}
