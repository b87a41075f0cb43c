package unnamed;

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
			FusionXClient.sendClientMessage("Spam message set to: " + parts[2]);
		} else if (args[0].equalsIgnoreCase("bind")) {
			if (args.length < 3) {
				FusionXClient.sendClientMessage("Usage: " + FusionXClient.commandPrefix + "bind [MODULE] [KEY]");
				return;
			}
			KeyBinding module = FusionXClient.INSTANCE.moduleManager.getModuleByName(args[1]);
			if (module == null) {
				FusionXClient.sendClientMessage("Unknown module: " + args[1]);
				return;
			}
			module.setKey(args[2]);
			FusionXClient.sendClientMessage(module.getName() + " bound to " + Keyboard.getKeyName(module.getKeyCode()));
		} else {
			FusionXClient.sendClientMessage("Unknown command: " + args[0]);
		}
	}
}
