/*
 * ready is volatile, so its updates are seen across threads; service is not.
 */
package unnamed;

/** Shared state of a component graph; one is created per provider call. */
public final class StateHolder {
    public volatile boolean ready;
    public ToggleHolder.Service service;
}
