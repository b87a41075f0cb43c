// Plain stand-in for the game (Minecraft host): the game's start, which loads the client and runs the game loop.
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.LinkedBlockingQueue;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

public class Main {
	private static final String END = "/quit";

	/** Opens the window, builds the small world with the local player and starts the client, once. */
	public static void setUp(File gameDir) throws Exception {
		if (Minecraft.player != null) {
			return;
		}
		if (!Display.isCreated()) {
			Display.setDisplayMode(new DisplayMode(Minecraft.displayWidth, Minecraft.displayHeight));
			Display.create();
		}
		Minecraft.gameDir = gameDir;
		World world = new World();
		Minecraft.world = world;
		// The game loads its world from disk or a server; here a fixed world is built in code: a
		// 17 by 17 stone floor (x and z from -8 to 8), a chest, a second player, a mob and a
		// dropped item.
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) {
				world.setBlockState(new BlockPos(x, 0, z), ItemId.STONE.getDefaultState());
			}
		}
		EntityPlayer player = new EntityPlayer(world, "Player");
		player.setPosition(0.5, 1, 0.5);
		world.spawnEntity(player);
		Minecraft.player = player;
		PlayerInventory inventory = player.inventory;
		inventory.mainInventory[0] = new ItemStack(Items.SWORD);
		inventory.mainInventory[1] = new ItemStack(ItemId.COBBLESTONE, 32);
		inventory.mainInventory[2] = new ItemStack(Items.POTION, 1, 16421);
		inventory.mainInventory[9] = new ItemStack(Items.POTION, 2, 16421);
		inventory.mainInventory[10] = new ItemStack(Items.getItemById(302));
		inventory.mainInventory[11] = new ItemStack(Items.STICK, 5);
		inventory.mainInventory[12] = new ItemStack(Items.cookedFish, 3);
		inventory.armorInventory[0] = new ItemStack(Items.getItemById(317));
		BlockPos chestPos = new BlockPos(2, 1, 0);
		world.setBlockState(chestPos, ItemId.BLACKLISTED_1.getDefaultState());
		ChestEntity chest = new ChestEntity();
		chest.setInventorySlotContents(0, new ItemStack(Items.DIAMOND, 3));
		chest.setInventorySlotContents(4, new ItemStack(Items.IRON_INGOT, 10));
		world.setBlockEntity(chestPos, chest);
		EntityPlayer other = new EntityPlayer(world, "Steve");
		other.setPosition(0.5, 1, 4.5);
		world.spawnEntity(other);
		MobEntity mob = new MobEntity(world);
		mob.setPosition(-3.5, 1, 2.5);
		world.spawnEntity(mob);
		world.spawnEntity(new ItemEntity(world, 1.5, 1, -2.5, new ItemStack(Items.GOLD_INGOT, 2)));
		FusionXClient.INSTANCE.init();
		Minecraft.ingameGUI = new HotbarCountHud(Minecraft.instance);
	}

	/**
	 * The game reads input from the window's keyboard and mouse; this loop instead takes typed
	 * commands from standard input, at most one each frame, and exits once the reader reaches the
	 * end of input.
	 */
	public static void main(String[] args) throws Exception {
		setUp(new File("."));
		LinkedBlockingQueue<String> input = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = in.readLine()) != null;) {
					input.add(line);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			input.add(END);
		});
		reader.setDaemon(true);
		reader.start();
		while (true) {
			// One line of input a frame, so the game runs between two commands; an empty line only waits.
			String line = input.poll();
			if (line != null && line.trim().equals(END)) {
				Display.destroy();
				System.exit(0);
			} else if (line != null && !line.trim().isEmpty()) {
				handle(line);
			}
			// 20 ticks a second times the game timer's speed, then a frame.
			for (int ticks = GameTimer.updateTimer(); ticks > 0; ticks--) {
				Minecraft.runTick();
			}
			Minecraft.runFrame(GameTimer.renderPartialTicks);
			Display.update();
			// The frame rate is held at 20 here, while the game syncs to its frame-limit setting.
			Display.sync(20);
		}
	}

	private static void handle(String line) {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
			case "/key":
				Minecraft.onKey(Keyboard.getKeyIndex(words[1].toUpperCase()));
				break;
			case "/click":
				Minecraft.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
				break;
			case "/release":
				Minecraft.release(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
				break;
			case "/state":
				printState();
				break;
			default:
				Minecraft.sendChat(line);
		}
	}

	private static void printState() {
		EntityPlayer p = Minecraft.player;
		System.out.printf("position %.2f %.2f %.2f motion %.3f %.3f %.3f rotation %.1f %.1f%n", p.posX, p.posY, p.posZ,
				p.motionX, p.motionY, p.motionZ, p.rotationYaw, p.rotationPitch);
		System.out.println("sprinting " + p.sprinting + " sneaking " + p.isSneaking() + " health " + p.getHealth()
				+ " held slot " + p.inventory.currentItem);
		System.out.println("inventory " + describe(p.inventory.mainInventory) + " armour " + describe(p.inventory.armorInventory));
		StringBuilder modules = new StringBuilder("enabled modules:");
		for (KeyBinding module : ModuleManager.getModules()) {
			if (module.isEnabled()) {
				modules.append(' ').append(module.getName());
			}
		}
		System.out.println(modules);
		System.out.println("screen " + (Minecraft.currentScreen == null ? "none" : Minecraft.currentScreen.getClass().getSimpleName()));
		// Runs of one kind of packet print once with their count.
		StringBuilder packets = new StringBuilder("packets:");
		for (int i = 0, run; i < Server.received.size(); i += run) {
			Class<?> kind = Server.received.get(i).getClass();
			for (run = 1; i + run < Server.received.size() && Server.received.get(i + run).getClass() == kind; run++) {
			}
			packets.append(' ').append(kind.getSimpleName()).append(run > 1 ? " x" + run : "");
		}
		System.out.println(packets);
		System.out.println("chat: " + Server.chat);
		Server.received.clear();
		Server.chat.clear();
	}

	private static String describe(ItemStack[] stacks) {
		StringBuilder text = new StringBuilder("[");
		for (int i = 0; i < stacks.length; i++) {
			if (stacks[i] != null) {
				text.append(text.length() > 1 ? ", " : "").append(i).append('=').append(stacks[i].stackSize).append(' ')
						.append(stacks[i].getItem().getName());
			}
		}
		return text.append(']').toString();
	}
}
