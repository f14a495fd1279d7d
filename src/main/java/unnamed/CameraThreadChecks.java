/*
 * Throws IllegalStateException unless the call runs on the thread of Android's main Looper.
 */
package unnamed;

import android.os.Looper;

/** Thread checks of the camera code. */
public final class CameraThreadChecks {
    public static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread())
            throw new IllegalStateException("Not in application's main thread");
    }
}
