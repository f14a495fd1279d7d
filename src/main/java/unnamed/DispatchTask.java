package unnamed;

/** A task that AppUpdater kind 12 dispatches. */
public interface DispatchTask extends Runnable {
}
