package unnamed;

/** The session a SessionCallback creates. */
public final class SessionImpl extends Session {
}
