/*
 * Throws unless called on a thread whose looper is the main looper; a thread with no looper fails
 * too.
 */
package unnamed;

import android.os.Looper;

/** Thread checks. */
public final class ThreadChecks {
    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
