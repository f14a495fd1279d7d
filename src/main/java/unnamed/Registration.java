/*
 * Pairs a string key with its Listener. Both fields are final, so a registration never changes
 * after construction.
 */
package unnamed;

/** A listener registered under a key (TaskRunnable kind 5 delivers to the first match). */
public final class Registration {
    private final String key;
    private final Listener handler;

    public Registration(String key, Listener handler) {
        this.key = key;
        this.handler = handler;
    }

    public String key() {
        return key;
    }

    public Listener handler() {
        return handler;
    }
}
