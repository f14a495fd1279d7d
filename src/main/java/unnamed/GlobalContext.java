/*
 * Eager singleton created at class load. Its context field starts null, and whatever context is
 * assigned to it is seen by every caller of getInstance.
 */
package unnamed;

import android.content.Context;

/** The process-wide holder of the application context. */
public final class GlobalContext {
    private static final GlobalContext INSTANCE = new GlobalContext();
    public Context context;

    public static GlobalContext getInstance() {
        return INSTANCE;
    }
}
