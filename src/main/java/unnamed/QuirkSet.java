package unnamed;

/** The app-wide set of camera quirks. */
public final class QuirkSet {
}
