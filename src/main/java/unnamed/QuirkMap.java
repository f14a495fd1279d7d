package unnamed;

/** The quirks of the cameras, by camera. */
public final class QuirkMap {
}
