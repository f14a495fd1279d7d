package unnamed;

/** A task that AppUpdater kind 12 dispatches. */
public interface mj3 extends Runnable {
}
