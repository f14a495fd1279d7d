package unnamed;

/** A session's state, told to a StateCallback. */
public interface SessionState {
}
