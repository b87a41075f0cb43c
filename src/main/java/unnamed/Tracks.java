package unnamed;

/** The radio stations under another name (the same static fields as MusicPlayer). */
public class Tracks extends MusicPlayer {
}
