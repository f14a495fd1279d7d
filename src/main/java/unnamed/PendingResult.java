/*
 * Completes once with a value or an error and runs listeners on the executors they chose.
 * Listeners added before completion are stored as pairs and run by finish; later ones run at once
 * from whenDone. Every test and change of done happens under the listeners lock, so each listener
 * runs exactly once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** The result of an operation that completes later; listeners run once it is done. */
public class PendingResult {
    public boolean done;
    public Object result;
    public Throwable error;
    /**
     * Each entry is {Runnable, Executor}. The list is also the lock for done, result and error.
     */
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    /** Runs the listener on the executor once done (at once if already done). */
    public void whenDone(Runnable listener, Executor executor) {
        synchronized (listeners) {
            if (!done) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        // Reached only when already done, so the listener is handed to its executor straight away.
        executor.execute(listener);
    }

    /** Completes with a result or an error, once; false when already done. */
    public boolean finish(Object value, Throwable failure) {
        synchronized (listeners) {
            // Only the first call completes; later values and errors are dropped.
            if (done) return false;
            done = true;
            result = value;
            error = failure;
        }
        // Walked outside the lock: once done is true, whenDone stops adding, so the list no longer
        // changes.
        for (Object[] l : listeners) ((Executor) l[1]).execute((Runnable) l[0]);
        listeners.clear();
        return true;
    }

    /** Done without an error. */
    public boolean isSuccessful() {
        synchronized (listeners) {
            // False before completion as well as after a failure.
            return done && error == null;
        }
    }

    /** The value once done; IllegalStateException before, RuntimeException over an error. */
    public Object getResult() {
        synchronized (listeners) {
            if (!done) throw new IllegalStateException("Task is not yet complete");
            // A failure comes back wrapped; an IOException, for example, becomes a
            // RuntimeException with it as the cause.
            if (error != null) throw new RuntimeException(error);
            return result;
        }
    }
}
