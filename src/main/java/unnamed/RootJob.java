package unnamed;

/** The root job of the camera graphs. */
public final class RootJob {
}
