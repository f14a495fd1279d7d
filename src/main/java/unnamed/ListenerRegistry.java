package unnamed;

/** The registry of dynamic-range listeners. */
public final class ListenerRegistry {
}
