package unnamed;

import java.util.Arrays;

import org.lwjgl.input.Keyboard;

// Chat commands (the line without its prefix): "spam set MESSAGE" and "bind MODULE KEY".
public class CommandHandler {

	public void execute(String command) {
		String[] args = command.split(" ");
		if (args[0].equalsIgnoreCase("spam")) {
			String[] parts = command.split(" ", 3);
			if (parts.length < 3 || !parts[1].equalsIgnoreCase("set")) {
				FusionXClient.sendClientMessage("Usage: " + FusionXClient.commandPrefix + "spam set [MESSAGE]");
				return;
			}
			FusionXClient.spamMessage = parts[2];
			SpambotModule.spamEnabled = false;
			FusionXClient.sendClientMessage("Spam message set to: " + parts[2]);
		} else if (args[0].equalsIgnoreCase("bind")) {
			if (args.length < 3) {
				FusionXClient.sendClientMessage("Usage: " + FusionXClient.commandPrefix + "bind [MODULE] [KEY]");
				return;
			}
			String name = String.join(" ", Arrays.copyOfRange(args, 1, args.length - 1));
			KeyBinding module = FusionXClient.INSTANCE.moduleManager.getModuleByName(name);
			if (module == null) {
				FusionXClient.sendClientMessage("Unknown module: " + name);
				return;
			}
			module.setKey(args[args.length - 1]);
			FusionXClient.sendClientMessage(module.getName() + " bound to " + Keyboard.getKeyName(module.getKeyCode()));
		} else {
			FusionXClient.sendClientMessage("Unknown command: " + args[0]);
		}
	}
}
