package unnamed;

/** A timer under another name (Stopwatch). */
public class HudOverlay extends Stopwatch {
}
