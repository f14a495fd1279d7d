package unnamed;

/** The options of extension sessions. */
public final class SessionOptions {
}
