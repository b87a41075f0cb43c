package unnamed;

public class HudRenderer {
}
