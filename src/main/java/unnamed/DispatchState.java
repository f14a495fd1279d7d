/*
 * Holds one volatile flag so a write on one thread is seen by others.
 */
package unnamed;

/** The state of a dispatched task: runsDirectly is set once it runs on its executor directly. */
public final class DispatchState {
    public volatile boolean runsDirectly;
}
