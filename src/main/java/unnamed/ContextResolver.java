/*
 * Maps any context to its application context, which lives as long as the process.
 */
package unnamed;

import android.content.Context;

public final class ContextResolver {
    /** The application context of the given context. */
    public static Context resolve(Context context) {
        return context.getApplicationContext();
    }
}
