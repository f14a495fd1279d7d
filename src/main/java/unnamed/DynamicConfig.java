/*
 * Keeps config values in an insertion-ordered map that a JSON response fills and toJson reads
 * back, both under the holder's monitor.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** The cashier's dynamic config: values fetched from the config server. */
public final class DynamicConfig {
    public final Map<String, Object> values = new LinkedHashMap<>();

    /** Puts every value of the JSON object body into holder. */
    public static void applyResponse(DynamicConfig holder, BizContext bizContext, String body) throws JSONException {
        // A malformed body throws here, before any put, so holder is left unchanged.
        JSONObject json = new JSONObject(body);
        // Takes the same monitor as toJson, so a reader never sees a half-applied response; a
        // repeated key is overwritten.
        synchronized (holder) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                holder.values.put(key, json.get(key));
            }
        }
    }

    public synchronized JSONObject toJson() {
        return new JSONObject(values);
    }
}
