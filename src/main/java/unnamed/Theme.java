package unnamed;

/** The accent colour under another name (same static members as Colors). */
public class Theme extends Colors {
}
