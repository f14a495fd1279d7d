package unnamed;

/** The player a renderer belongs to. */
public final class PlayerHandle {
}
