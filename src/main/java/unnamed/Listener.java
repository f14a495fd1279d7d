package unnamed;

/** Gets the event receiver its registration matched. */
public interface Listener {
    void deliver(EventReceiver receiver);
}
