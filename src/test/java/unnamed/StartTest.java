/*
 * Starts unnamed.Main as a separate JVM in a new temporary directory, pipes commands to its
 * standard input and checks the printed text. The second test runs the game twice in one
 * directory, so the first run must store the binding and the toggle there.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** The README's start: the game's part runs the client on standard input. */
public class StartTest {
	private static String run(File dir, String input) throws Exception {
		// The child gets this JVM's class path and native library path so it loads the same
		// classes.
		Process process = new ProcessBuilder("java", "-Djava.library.path=" + System.getProperty("java.library.path"), "-cp",
				System.getProperty("java.class.path"), "unnamed.Main").directory(dir).redirectErrorStream(true).start();
		process.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
		// Closing stdin marks the end of input, and the output is read to its end before waitFor
		// so a full pipe cannot stall the child.
		process.getOutputStream().close();
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(process.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, process.exitValue(), output);
		return output;
	}

	@Test
	void stateThenQuitPrintsThePlayerAndTheModules() throws Exception {
		File dir = Files.createTempDirectory("game").toFile();
		String output = run(dir, "/state\n/quit\n");
		assertTrue(output.contains("position 0.50 1.00 0.50"), output);
		assertTrue(output.contains("enabled modules:"), output);
		assertTrue(output.contains("screen none"), output);
	}

	@Test
	void aBindingAndAToggleSurviveARestart() throws Exception {
		File dir = Files.createTempDirectory("game").toFile();
		run(dir, ".bind Sprint G\n/key G\n/quit\n");
		String output = run(dir, "/state\n/quit\n");
		assertTrue(output.matches("(?s).*enabled modules:[^\\n]* Sprint.*"), output);
	}
}
