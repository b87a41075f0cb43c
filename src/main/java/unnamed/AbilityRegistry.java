package unnamed;

/** The client under another name (the same static INSTANCE as FusionXClient). */
public class AbilityRegistry extends FusionXClient {
}
