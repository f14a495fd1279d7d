package unnamed;

/** Handles a decoded message and answers through the reply. */
public interface jn {
    void a(Object message, kn reply);
}
