/*
 * Writes a whole map of strings into a private preferences file through one editor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PreferenceWriter {
    /** Puts every entry into the private preferences fileName. */
    public static void write(Context context, String fileName, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> e : values.entrySet()) editor.putString(e.getKey(), e.getValue());
        // A single commit stores all the entries together; an empty map still commits, with
        // nothing to change.
        editor.commit();
    }
}
