package unnamed;

// The thread the client starts at start-up.
public class SpamSender extends Thread {
}
