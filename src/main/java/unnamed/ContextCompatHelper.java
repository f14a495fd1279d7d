/*
 * Starts a service from a context and chooses the call by API level.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** Service starts across API levels. */
public final class ContextCompatHelper {
    private ContextCompatHelper() {}

    /** Starts a foreground service (API 26+); before that, a plain service. */
    public static void startForegroundService(Context context, Intent intent) {
        // startForegroundService exists only from API 26, and a service started that way must call
        // startForeground soon after it starts.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) context.startForegroundService(intent);
        else context.startService(intent);
    }
}
