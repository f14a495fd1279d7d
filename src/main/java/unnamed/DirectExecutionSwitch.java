/*
 * When run, sets runsDirectly on its dispatch state so tasks run directly on its executor; kind is
 * stored but run does not read it.
 */
package unnamed;

/** A runnable on a task state; kind 3 switches the state to run on its executor directly. */
public final class DirectExecutionSwitch implements Runnable {
    public final DispatchState state;
    public final int kind;

    public DirectExecutionSwitch(DispatchState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        state.runsDirectly = true;
    }
}
