package unnamed;

/** The time source of a camera graph. */
public final class TimeSource {
}
