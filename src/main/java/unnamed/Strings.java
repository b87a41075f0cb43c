package unnamed;

public class Strings {
	/** The text without its colour and format codes (the section sign and the character after it). */
	public static String strip(String text) {
		return text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
	}
}
