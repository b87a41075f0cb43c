package unnamed;

public class BlurScreen {
}
