package unnamed;

/** A session accepted on a server socket. */
public final class SessionHandle {
}
