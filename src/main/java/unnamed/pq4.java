package unnamed;

import android.util.Log;

/** Warning log of the app's own code. */
public final class pq4 {
    public static void u(String message) {
        Log.w("AppUpdater", message);
    }
}
