package unnamed;

/** Receives the reply to a message. */
public interface kn {
    void a(Object reply);
}
