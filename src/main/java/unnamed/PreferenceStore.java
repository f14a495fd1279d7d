/*
 * Writes one string into a private preferences file, using DEFAULT_FILE when no file is named.
 */
package unnamed;

import android.content.Context;

public final class PreferenceStore {
    public static final String DEFAULT_FILE = "cashier_settings";

    /** Stores value under key in the preferences file (DEFAULT_FILE when null). */
    public static void putString(String file, Context context, String key, String value) {
        // commit writes synchronously, but its success flag is not passed back to the caller.
        context.getSharedPreferences(file == null ? DEFAULT_FILE : file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
