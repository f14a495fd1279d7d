/*
 * Static access to the shared I/O executor and to a main-thread executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The camera code's executors. */
public final class CameraXExecutors {
    private static IoExecutor io;

    /** The I/O executor. */
    public static synchronized IoExecutor ioExecutor() {
        // Made on first use; the method is synchronized, so concurrent first calls share one
        // instance.
        if (io == null) io = new IoExecutor();
        return io;
    }

    /** Runs tasks on the main thread. */
    public static Executor mainThreadExecutor() {
        // A new Handler is made on each call, and the returned executor posts every task to the
        // main looper's queue.
        Handler main = new Handler(Looper.getMainLooper());
        return main::post;
    }
}
