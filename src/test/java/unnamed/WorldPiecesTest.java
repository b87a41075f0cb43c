/*
 * Unit tests that build a fresh World with one player at (0.5, 1, 0.5) before each test and drive
 * the game's items, digging, dispensers, packets, crash-report tasks, villager tasks, render
 * layers, screen widgets and aiming helpers directly. Main.setUp runs once with a temporary
 * directory before any test. The helpers put, drops, digger, ticks and shared set up entities or
 * blocks and read back results. Tests that change static Minecraft fields save them first and
 * restore them in finally blocks, so later tests see the old values.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

/** The game's own pieces in the first commit: items, digging, dispensing, packets, reports, render pieces, aiming. */
class WorldPiecesTest {
	/**
	 * Replaced before every test by world(), so only static fields carry state between tests.
	 */
	World w;
	EntityPlayer p;
	/**
	 * The work spot of most tests; o.up() is the cell the player stands in.
	 */
	final BlockPos o = new BlockPos(0, 0, 0);

	@BeforeAll
	static void start() throws Exception {
		// Runs once for the class; every test shares whatever Main.setUp prepared in the temporary
		// directory.
		Main.setUp(Files.createTempDirectory("game").toFile());
	}

	@BeforeEach
	void world() {
		w = new World();
		p = new EntityPlayer(w, "P");
		w.spawnEntity(p);
		p.setPosition(0.5, 1, 0.5);
	}

	<T extends Entity> T put(T e, double x, double z) {
		// Spawns first and positions second, the same order world() uses; y is always 1. Returns
		// its argument so callers can chain, as shared() does with .leashed.
		w.spawnEntity(e);
		e.setPosition(x, 1, z);
		return e;
	}

	List<ItemEntity> drops() {
		// A box reaching 99 blocks each way from the origin, which covers every position these
		// tests use.
		return w.getEntitiesWithinAABB(ItemEntity.class, new AxisAlignedBB(-99, -99, -99, 99, 99, 99));
	}

	@Test
	void mapClickMakesNumberedMapsAndSpendsTheEmptyOne() {
		ItemStack empty = new ItemStack(Items.EMPTY_MAP, 2);
		// First click with two empty maps: the same stack comes back with one map spent, the new
		// filled map goes to inventory slot 0, and map data "map_0" is centred at x 0.
		assertSame(empty, empty.onItemRightClick(w, p));
		assertEquals(1, empty.stackSize);
		assertEquals(Items.FILLED_MAP, p.inventory.mainInventory[0].getItem());
		assertEquals(0, w.getMapData("map_0").xCenter);
		// With the last empty map, the click returns the filled map itself, numbered by damage 1
		// after map_0.
		ItemStack last = empty.onItemRightClick(w, p);
		assertEquals(Items.FILLED_MAP, last.getItem());
		assertEquals(1, last.getItemDamage());
		// The stat checked is the per-item "used" entry, indexed by the empty map's item id.
		assertTrue(p.stats.contains(Achievements.achievements[Item.getIdFromItem(Items.EMPTY_MAP)]));
	}

	@Test
	void itemsUsedOnBlocksAndEntities() {
		EnchantedBookItem books = Items.ENCHANTED_BOOK;
		ItemStack book = books.createEnchantedBook(new EnchantmentData(EnchantmentIndex.sharpness, 2));
		// Adding sharpness 1 to a book that already holds sharpness 2 leaves that entry at level
		// 2, while protection adds a second entry, so two entries result.
		books.addStoredEnchantment(book, new EnchantmentData(EnchantmentIndex.sharpness, 1));
		books.addStoredEnchantment(book, new EnchantmentData(EnchantmentIndex.protection, 1));
		assertEquals(2, books.getStoredEnchantments(book).size());
		assertEquals(2, books.getStoredEnchantments(book).getCompoundAt(0).getShort("lvl"));
		assertEquals(Rarity.UNCOMMON, books.getRarity(book));

		HorseEntity horse = new HorseEntity(w), foal = new HorseEntity(w);
		foal.child = true;
		ItemStack armour = new ItemStack(new HorseArmorItem());
		// The foal refuses the armour: the call returns true but the stack stays at 1. The grown
		// horse is tamed and takes it, leaving 0. The player is no horse, so the call gives false.
		assertTrue(armour.getItem().onEntityInteract(armour, p, foal));
		assertEquals(1, armour.stackSize);
		assertTrue(armour.getItem().onEntityInteract(armour, p, horse));
		assertTrue(horse.isTame());
		assertEquals(0, armour.stackSize);
		assertFalse(armour.getItem().onEntityInteract(armour, p, p));

		ItemStack shears = new ItemStack(new ToolBlock());
		// Of the two breaks only the vine costs durability, so the damage ends at 1; snow is mined
		// five times as fast.
		shears.onBlockDestroyed(w, ItemId.VINE, o, p);
		shears.onBlockDestroyed(w, ItemId.STONE, o, p);
		assertEquals(1, shears.getItemDamage());
		assertEquals(5.0F, shears.getItem().getSpeedMultiplier(shears, ItemId.SNOW));

		w.setBlockState(o, ItemId.STONE.getDefaultState());
		p.rotationYaw = 90;
		ItemStack snow = new ItemStack(new DirectionalBlock(), 3);
		// Three items: clicking UP places one on top and NORTH one beside o with that facing,
		// while DOWN and a click at the empty o.up(5) fail, so two are spent and one remains.
		assertTrue(snow.onItemUse(p, w, o, Facing.UP, 0, 0, 0));
		assertEquals(12, w.getBlockState(o.up()).getValue(IntegerProperties.LAYERS));
		assertTrue(snow.onItemUse(p, w, o, Facing.NORTH, 0, 0, 0));
		assertEquals(Facing.NORTH, w.getBlockState(o.north()).getValue(DirectionProperties.FACING));
		assertFalse(snow.onItemUse(p, w, o, Facing.DOWN, 0, 0, 0));
		assertFalse(snow.onItemUse(p, w, o.up(5), Facing.UP, 0, 0, 0));
		assertEquals(1, snow.stackSize);

		BlockPos soil = new BlockPos(3, 0, 0), roofed = new BlockPos(5, 0, 0);
		w.setBlockState(soil, ItemId.SAND.getDefaultState());
		w.setBlockState(roofed, ItemId.SAND.getDefaultState());
		w.setBlockState(roofed.up(4), ItemId.STONE.getDefaultState());
		for (Item seeds : new Item[] {new BlockWithTypeCheck(1, 0.3F, ItemId.SAPLING, ItemId.SAND), new ConnectedBlock(ItemId.SAPLING, ItemId.SAND)}) {
			w.setBlockState(soil.up(), ItemId.AIR.getDefaultState());
			ItemStack stack = new ItemStack(seeds, 2);
			assertFalse(stack.onItemUse(p, w, roofed, Facing.UP, 0, 0, 0));
			assertFalse(stack.onItemUse(p, w, o, Facing.UP, 0, 0, 0));
			assertTrue(stack.onItemUse(p, w, soil, Facing.UP, 0, 0, 0));
			assertEquals(ItemId.SAPLING, w.getBlockState(soil.up()).getBlock());
			assertEquals(1, stack.stackSize);
		}
	}

	@Test
	void activatorRetargetsOnlyTheOwnActiveCrashersWithinSeven() {
		w.setBlockState(o, new ActivatorBlock("activator").getDefaultState());
		CrasherEntity[] c = new CrasherEntity[4];
		for (int i = 0; i < 4; i++) {
			// Crasher 0 stands at x 3, owned by p and active. Crasher 1 is at x 8.5, out of range;
			// crasher 2 belongs to another player; crasher 3 is inactive. Only crasher 0 may take
			// the villager at o as its target.
			c[i] = put(new CrasherEntity(w), i == 1 ? 8.5 : 3, 0);
			c[i].owner = i == 2 ? new EntityPlayer(w, "Q") : p;
			c[i].active = i != 3;
		}
		ItemStack lead = new ItemStack(new ActivatorBlockHandler());
		assertTrue(lead.onItemUse(p, w, o, Facing.UP, 0, 0, 0));
		assertSame(Villager.getVillagerAt(w, o), c[0].target);
		assertNotNull(c[0].target);
		assertNull(c[1].target);
		assertNull(c[2].target);
		assertNull(c[3].target);
		// o.up() holds no activator, so the lead fails there.
		assertFalse(lead.onItemUse(p, w, o.up(), Facing.UP, 0, 0, 0));
	}

	@Test
	void blockItemsLookedAtOrRegistered() {
		ItemStack pad = new ItemStack(Items.WATERLILY, 2);
		// Pitch 90 looks straight down at o. On stone nothing is placed and both pads remain; on
		// water the registry block appears above o and one pad is spent.
		p.rotationPitch = 90;
		w.setBlockState(o, ItemId.STONE.getDefaultState());
		pad.onItemRightClick(w, p);
		assertEquals(2, pad.stackSize);
		w.setBlockState(o, ItemId.WATER.getDefaultState());
		pad.onItemRightClick(w, p);
		assertEquals(ItemId.registry, w.getBlockState(o.up()).getBlock());
		assertEquals(1, pad.stackSize);

		ItemIdRegistry leaves = new ItemIdRegistry("leaves", Material.PLANTS, 0.2F);
		Item oak = new Item();
		leaves.register(oak, "oak", 16);
		DelegatingItemWrapper wrapper = new DelegatingItemWrapper(leaves);
		// The wrapper reports the registry name joined to the name given at register, and the 16
		// given there as the damage.
		assertEquals("leaves.oak", wrapper.getStatKey(new ItemStack(oak)));
		assertEquals(16, wrapper.getDamageFromStack(new ItemStack(oak), 0));
		assertEquals(5, wrapper.adjustFlags(1));
	}

	/**
	 * Each call makes a fresh manager bound to p, sets the game type and resets o to sand, so one
	 * test can run several digs.
	 */
	PlayerInteractionManager digger(GameType type) {
		PlayerInteractionManager m = new PlayerInteractionManager(w);
		m.player = p;
		m.setGameType(type);
		w.setBlockState(o, ItemId.SAND.getDefaultState());
		return m;
	}

	void ticks(PlayerInteractionManager m, int n) {
		// One call stands for one game tick of the dig in progress.
		for (int i = 0; i < n; i++) m.updateBlockDamage();
	}

	@Test
	void diggingStagesReleaseAndDelayedBreak() {
		PlayerInteractionManager m = digger(GameType.SURVIVAL);
		// In survival the world shows stage 2 after three ticks; after ten ticks in all, releasing
		// breaks the sand and leaves one dropped item.
		m.tryHarvestBlock(o, Facing.UP);
		ticks(m, 3);
		assertEquals(2, w.breakStages.get(o));
		ticks(m, 7);
		m.abortBlockDestroy(o);
		assertTrue(w.isAirBlock(o));
		assertEquals(1, drops().size());

		// Releasing after only five ticks does not end the dig: the sand still stands eight ticks
		// later and is gone on the ninth.
		m = digger(GameType.SURVIVAL);
		m.tryHarvestBlock(o, Facing.UP);
		ticks(m, 5);
		m.abortBlockDestroy(o);
		ticks(m, 8);
		assertFalse(w.isAirBlock(o));
		ticks(m, 1);
		assertTrue(w.isAirBlock(o));
	}

	@Test
	void gameTypesDecideTheBreakAndTheItemUse() {
		PlayerInteractionManager m = digger(GameType.CREATIVE);
		// Setting the game type also sets p.capabilities. Creative sets isCreativeMode and breaks
		// at once with no drop; adventure clears allowEdit, and the sand survives.
		assertTrue(p.capabilities.isCreativeMode);
		m.tryHarvestBlock(o, Facing.UP);
		assertTrue(w.isAirBlock(o));
		assertTrue(drops().isEmpty());

		m = digger(GameType.ADVENTURE);
		assertFalse(p.capabilities.allowEdit);
		m.tryHarvestBlock(o, Facing.UP);
		assertFalse(w.isAirBlock(o));
		// Spectator refuses both breaking and item use, even for the map that works in survival.
		m.setGameType(GameType.SPECTATOR);
		assertFalse(m.destroyBlock(o));
		assertFalse(m.tryUseItem(p, w, new ItemStack(Items.EMPTY_MAP)));

		m = digger(GameType.SURVIVAL);
		assertFalse(m.tryUseItem(p, w, new ItemStack(Items.STICK)), "a stick does nothing on use");
		assertTrue(m.tryUseItem(p, w, new ItemStack(Items.EMPTY_MAP, 2)));
		ItemStack snow = new ItemStack(new DirectionalBlock(), 2);
		// In survival, placing spends a snow item; in creative it does not, and the east-side spot
		// gets a ladder.
		assertTrue(m.activateBlock(p, w, snow, o, Facing.UP, 0, 0, 0));
		assertEquals(1, snow.stackSize);
		m.setGameType(GameType.CREATIVE);
		assertTrue(m.activateBlock(p, w, snow, o, Facing.EAST, 0, 0, 0));
		assertEquals(1, snow.stackSize);
		assertEquals(ItemId.LADDER, w.getBlockState(o.east()).getBlock());
	}

	/**
	 * A dispenser source fixed at the centre of cell (0,1,0). The facing's index is carried in
	 * getEntityId, the only member that differs between instances.
	 */
	class Src implements ParticleSource {
		final int facing;
		Src(Facing facing) { this.facing = facing.getIndex(); }
		public double getPosX() { return 0.5; }
		public double getPosY() { return 1.5; }
		public double getPosZ() { return 0.5; }
		public World getWorld() { return w; }
		public BlockPos getBlockPos() { return o.up(); }
		public Block getDisplayInfo() { return ItemId.STONE; }
		public int getEntityId() { return facing; }
		public BlockEntity getTarget() { return null; }
	}

	/**
	 * Keeps the five values passed to setSpawnData so the test can compare them.
	 */
	static class Dart extends Entity implements Particle {
		float[] data;
		Dart(World w) { super(w); }
		public void setSpawnData(double x, double y, double z, float v, float i) { data = new float[] {(float) x, (float) y, (float) z, v, i}; }
	}

	@Test
	void dispensingThrowsOneItemAlongTheFacingOrSpawnsTheProjectile() {
		// The fixed seed makes the random parts of the throw repeat between runs.
		w.rand.setSeed(7);
		ItemStack sticks = new ItemStack(Items.STICK, 3);
		// Throwing east takes one stick of three. The item appears 0.7 ahead of x 0.5, at 1.2, at
		// y 1.5 minus 5/32, and moves along +x; the world logs two effect strings.
		assertSame(sticks, new ParticleSpawner().update(new Src(Facing.EAST), sticks));
		assertEquals(2, sticks.stackSize);
		ItemEntity thrown = drops().get(0);
		assertEquals(1, thrown.stack.stackSize);
		assertEquals(1.2, thrown.posX, 1e-9);
		assertEquals(1.5 - 5.0 / 32, thrown.posY, 1e-9);
		assertTrue(thrown.motionX > 0.1);
		assertEquals(Arrays.asList("1000:0", "2000:5"), w.effects);

		// Facing up, the drop starts at 1.5 + 0.7 = 2.2, less 0.125 instead of 5/32.
		new ParticleSpawner().update(new Src(Facing.UP), sticks);
		assertEquals(2.2 - 0.125, drops().get(1).posY, 1e-9);

		// A subclass that only supplies the projectile; for SOUTH the spawn data must be 0, 0.1,
		// 1, 1.1 and 6, and the last stick is spent.
		AbstractParticleSpawner shooter = new AbstractParticleSpawner() {
			protected Particle createParticle(World world, PositionSource pos) { return new Dart(world); }
		};
		shooter.update(new Src(Facing.SOUTH), sticks);
		assertArrayEquals(new float[] {0, 0.1F, 1, 1.1F, 6}, ((Dart) w.loadedEntityList.get(w.loadedEntityList.size() - 1)).data);
		assertEquals(0, sticks.stackSize);
		assertTrue(w.effects.contains("1002:0"));

		// The default handler returns the stack it is given, which is empty at this point.
		assertSame(sticks, ParticleHandler.DEFAULT_HANDLER.update(new Src(Facing.UP), sticks));
	}

	@Test
	void packetsReadBackWhatTheyWrote() {
		// Constructed only so that Tag.fromName("red") finds a tag by that name below.
		new Tag("red");
		DataStream s = new DataStream();
		// Both entries go into one stream and are read back in the same order; the type-1 entry
		// comes back without its value.
		new TaggedEntry(new EntrySource("team", "Blue", Tag.fromName("red")), 2).write(s);
		new TaggedEntry(new EntrySource("gone", "x", Tag.fromName("red")), 1).write(s);
		TaggedEntry a = new TaggedEntry(), b = new TaggedEntry();
		a.read(s);
		b.read(s);
		assertEquals("team Blue red 2", a.getName() + " " + a.getValue() + " " + a.getTag().getName() + " " + a.getType());
		assertEquals("gone null", b.getName() + " " + b.getValue());

		w.setBlockState(new BlockPos(19, 39, 42), ItemId.SAND.getDefaultState());
		// Together with ItemSlot's 1 and 2, the first short must resolve to (19,39,42), where sand
		// was placed. The second short keeps its raw id and resolves to an EmptyBlock.
		PaletteStorage sent = new PaletteStorage(2, new short[] {0x3A27, 0x0105}, new ItemSlot(w, 1, 2));
		assertEquals(new BlockPos(19, 39, 42), sent.getEntries()[0].getPosition());
		sent.write(s);
		PaletteStorage got = new PaletteStorage();
		got.read(s);
		assertEquals(2, got.getEntries().length);
		assertEquals(ItemId.SAND, got.getEntries()[0].getKey().getBlock());
		assertEquals(0x0105, got.getEntries()[1].getStateId());
		assertTrue(got.getEntries()[1].getKey().getBlock() instanceof EmptyBlock);

		// What follows the data already read is two ints and a varint of -1; read must throw
		// IllegalArgumentException on them.
		s.writeInt(1);
		s.writeInt(2);
		s.writeVarInt(-1);
		assertThrows(IllegalArgumentException.class, () -> new PaletteStorage().read(s));
	}

	@Test
	void crashDetailsDescribeTheBlockEntitysBlock() {
		BlockEntity be = new BlockEntity();
		// The tasks answer from the state at the block entity's position, so the entity sits at o
		// under the snow states set next.
		w.setBlockEntity(o, be);
		w.setBlockState(o, ItemId.SNOW_LAYER.getDefaultState().withProperty(IntegerProperties.LAYERS, 5));
		// A value of 5 prints as decimal, hex and binary padded to four digits; 18 gives 0x12 and
		// five binary digits; a negative value prints "Unknown? (Got -3)".
		assertEquals("5 / 0x5 / 0b0101", new ValueFormatTask(be).call());
		assertEquals("ID #" + Block.getIdFromBlock(ItemId.SNOW_LAYER) + " (snow_layer // unnamed.Block)", new IdDescriptionTask(be).call());
		w.setBlockState(o, ItemId.SNOW_LAYER.getDefaultState().withProperty(IntegerProperties.LAYERS, 18));
		assertEquals("18 / 0x12 / 0b10010", new ValueFormatTask(be).call());
		w.setBlockState(o, ItemId.SNOW_LAYER.getDefaultState().withProperty(IntegerProperties.LAYERS, -3));
		assertEquals("Unknown? (Got -3)", new ValueFormatTask(be).call());
	}

	int shared(Item item, int count, boolean leashed) {
		w = new World();
		// A villager at x 0.5 and a mob one block east at x 1.5; the mob's leash flag is the
		// condition under test.
		Villager v = put(new Villager(w), 0.5, 0.5);
		put(new MobEntity(w), 1.5, 0.5).leashed = leashed;
		v.getInventory().setInventorySlotContents(0, new ItemStack(item, count));
		ItemTransferTask task = new ItemTransferTask(v);
		// After the start, the first nine updates throw nothing and the tenth throws.
		task.startExecuting();
		for (int i = 0; i < 9; i++) task.updateTask();
		assertTrue(drops().isEmpty());
		task.updateTask();
		// The result is the thrown stack's size times 100 plus what stays in slot 0: 203 means two
		// thrown and three kept of five. A result of 0 means nothing was thrown.
		return drops().isEmpty() ? 0 : drops().get(0).stack.stackSize * 100 + v.getInventory().getStackInSlot(0).stackSize;
	}

	@Test
	void villagerThrowsAShareTenTicksAfterStart() {
		// 14 raw materials give 208, a stack of 2 products thrown with 8 left; an unleashed mob or
		// a shareable item gets nothing.
		assertEquals(203, shared(Items.PRODUCT, 5, true));
		assertEquals(208, shared(Items.RAW_MATERIAL, 14, true));
		assertEquals(Items.PRODUCT, drops().get(0).stack.getItem());
		assertEquals(0, shared(Items.PRODUCT, 5, false));
		assertEquals(0, shared(Items.SHAREABLE_ITEM, 3, true));
	}

	@Test
	void modelAndEyeLayersDrawInTheWindow() {
		ModelShell shell = new ModelShell();
		shell.shell.rotateAngleX = 0.5F;
		shell.render();
		// render copies the shell part's X angle onto the beak.
		assertEquals(0.5F, shell.beak.rotateAngleX);
		EntityEnderman enderman = new EntityEnderman(w);
		enderman.invisible = true;
		// The eye layer of an invisible enderman must bind the eye texture and leave blending off.
		// The dragon layer must leave the depth test at LEQUAL with no GL error.
		new EndermanEyesLayer(new RenderEnderman(shell)).doRenderLayer((Entity) enderman, 0, 0, 0, 0, 0, 0, 0.0625F);
		assertEquals("textures/entity/enderman/enderman_eyes.png", Minecraft.getTextureManager().boundTexture.path);
		assertFalse(GL11.glIsEnabled(GL11.GL_BLEND));
		new DragonEyesLayer(new RenderEnderDragon(shell)).doRenderLayer((Entity) new EntityEnderDragon(w), 0, 0, 0, 0, 0, 0, 0.0625F);
		assertEquals(GL11.GL_LEQUAL, GL11.glGetInteger(GL11.GL_DEPTH_FUNC));
		assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
		// The dragon layer casts its entity, so an enderman makes it throw.
		assertThrows(ClassCastException.class, () -> new DragonEyesLayer(new RenderEnderDragon(shell)).doRenderLayer(enderman, 0, 0, 0, 0, 0, 0, 1));
	}

	@Test
	void screenPiecesMeasureOrderAndDrag() {
		TextRenderer.init();
		// The § and the code letter after it add no width, so 12 is the width of "ab".
		assertEquals(12, TextRenderer.getTextWidth("\u00a7cab"));
		ProgressBar bar = new ProgressBar(null, new Setting("Range", null, 2, 0, 10, false));
		bar.width = 100;
		// A press at y 2 misses the bar and one at y 12 hits. With width 100 and range 0 to 10, x
		// 50 sets 5, and x 150, past the right edge, clamps to 10.
		assertFalse(bar.press(50, 2, 0));
		assertTrue(bar.press(50, 12, 0));
		bar.draw(50, 12, 0);
		assertEquals(5, bar.model.getValue());
		bar.draw(150, 12, 0);
		assertEquals(10, bar.model.getValue());

		List<String> drawn = new ArrayList<>();
		ParentScreen screen = new ParentScreen();
		screen.width = 300;
		screen.height = 200;
		screen.fontRenderer = new FontRenderer() {
			public int drawString(String t, double x, double y, int c) { drawn.add(t + "@" + (int) x + "," + (int) y); return 0; }
		};
		screen.leftColumn.addAll(Arrays.asList("Jumps", "Deaths"));
		screen.rightColumn.addAll(Arrays.asList("7", "0"));
		new ScrollList(screen).drawScreen(0, 0, 0);
		// Rows are drawn in pairs, 10 pixels apart from y 84, with the left column at x 10 and the
		// right at x 230. With fewer right entries than left, drawing throws.
		assertEquals(Arrays.asList("Jumps@10,84", "7@230,84", "Deaths@10,94", "0@230,94"), drawn);
		screen.rightColumn.remove(1);
		assertThrows(IndexOutOfBoundsException.class, () -> new ScrollList(screen).drawScreen(0, 0, 0));

		SlotGroup group = new SlotGroup(null, w, 0, 0, 100, 20, 2);
		// An empty group has one slot. Two primaries and one secondary make four, with slot 2 an
		// EmptySlot and slot 3 holding the secondary entry.
		assertEquals(1, group.getSlotCount());
		group.setPrimaryItems(new ItemSource().add(new ItemEntry("a")).add(new ItemEntry("b")));
		ItemEntry c = new ItemEntry("c");
		group.setSecondaryItems(Arrays.asList(c));
		assertTrue(group.getSlot(2) instanceof EmptySlot);
		assertSame(c, ((SecondarySlot) group.getSlot(3)).entry);
		assertEquals(4, group.getSlotCount());
		// A list of Strings makes setSecondaryItems throw ClassCastException.
		assertThrows(ClassCastException.class, () -> group.setSecondaryItems(Arrays.asList("d")));

		SortKey late = new SortKey(o, ItemId.STONE).setStamp(5), high = new SortKey(o, ItemId.STONE).setStamp(1), first = new SortKey(o, ItemId.STONE).setStamp(1);
		high.setPriority(3);
		List<SortKey> keys = new ArrayList<>(Arrays.asList(late, high, first));
		// The natural order puts lower stamps first and, between equal stamps, the priority-3 key
		// after the one with no priority set. equals ignores the stamp, so first equals late while
		// compareTo still tells them apart.
		keys.sort(null);
		assertEquals(Arrays.asList(first, high, late), keys);
		assertEquals(first, late);
		assertNotEquals(0, first.compareTo(late));
	}

	@Test
	void aimTurnsByAtMostTheStep() {
		// clampStep moves the first angle toward the second by at most the step. From 0 toward 90
		// by 10 gives 10. From 170 to -170 is 20 degrees across 180, within 30, and comes out as
		// 190. From 10 to 5 is within 30 and lands on 5. wrapDelta(10, 350) gives the 20-degree
		// short way.
		assertEquals(10F, AimHelper.clampStep(0, 90, 10));
		assertEquals(190F, AimHelper.clampStep(170, -170, 30));
		assertEquals(5F, AimHelper.clampStep(10, 5, 30));
		assertEquals(20.0, AimHelper.wrapDelta(10, 350), 1e-9);
		// Minecraft.player is static, so the test swaps it in and restores it in finally.
		EntityPlayer saved = Minecraft.player;
		try {
			Minecraft.player = p;
			p.setPosition(0, 0, 0);
			// Aiming from the origin at block (9,0,-1) with limits 30 and 2, yaw stops at -30 and
			// pitch at 2.
			AimHelper.aimAt(new HitResult(HitType.BLOCK, new BlockPos(9, 0, -1), Facing.UP), 30, 2);
			assertEquals(-30F, p.rotationYaw);
			assertEquals(2F, p.rotationPitch);
			// a point at eye height four blocks ahead is looked at level
			p.setPosition(0, 2 - p.getEyeHeight(), 0);
			p.rotationPitch = 0;
			assertEquals(0F, AimHelper.rotationsToPoint(0, 4, 2)[1], 1e-4F);
			// aimAtPlayer keeps its smoothed pitch in smoothPitchAlt, which must also come out
			// level here.
			AimHelper.aimAtPlayer(new BlockPos(0, 2, 4), 180, 90);
			assertEquals(0F, AimHelper.smoothPitchAlt, 1e-4F);
		} finally {
			Minecraft.player = saved;
		}
	}

	@Test
	void auraPicksATargetAndRaisesItsFlags() {
		World saved = Minecraft.world;
		EntityPlayer savedPlayer = Minecraft.player;
		try {
			Minecraft.world = w;
			Minecraft.player = p;
			// The test sets these static fields for AuraModule and restores them in finally.
			AuraModule aura = new AuraModule(o.up());
			// With nothing around nothing is pending; pointing at p raises only the attack flag.
			aura.update();
			assertFalse(aura.isAttackPending() || aura.isRotationPending());
			Minecraft.pointedEntity = p;
			aura.update();
			assertTrue(aura.isAttackPending());

			// A mob at x 5.5 raises only the rotation flag. One at 2.5, with the module built from
			// the player, raises both. The infiniteaura mode raises both without any update.
			put(new MobEntity(w), 5.5, 0.5);
			aura = new AuraModule(o.up());
			aura.update();
			assertTrue(aura.isRotationPending());
			assertFalse(aura.isAttackPending());
			put(new MobEntity(w), 2.5, 0.5);
			aura = new AuraModule(p);
			aura.update();
			assertTrue(aura.isAttackPending() && aura.isRotationPending());
			aura = new AuraModule(o.up());
			aura.setMode("infiniteaura");
			assertTrue(aura.isAttackPending() && aura.isRotationPending());
		} finally {
			Minecraft.world = saved;
			Minecraft.player = savedPlayer;
			Minecraft.pointedEntity = null;
		}
	}
}
