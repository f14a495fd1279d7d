/*
 * Recursively converts Java values into forms org.json can store. Each element of a collection,
 * array or map goes back through wrap, so nested structures come out as nested JSONArray and
 * JSONObject values, and an element that can't be converted is put as null.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonWrapper {
    /**
     * The value as JSON can hold it: null as JSONObject.NULL, collections and arrays as JSONArray,
     * maps as JSONObject, numbers, booleans and strings as they are, other java.* values as their
     * string; anything else gives null.
     */
    public static Object wrap(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        // Values JSON already accepts are returned unchanged, including the JSONObject.NULL
        // sentinel, which is matched by reference.
        if (value instanceof JSONArray || value instanceof JSONObject || value == JSONObject.NULL
                || value instanceof Number || value instanceof Boolean || value instanceof Character
                || value instanceof String) {
            return value;
        }
        try {
            if (value instanceof Collection) {
                JSONArray array = new JSONArray();
                for (Object item : (Collection) value) {
                    array.put(wrap(item));
                }
                return array;
            }
            if (value.getClass().isArray()) {
                JSONArray array = new JSONArray();
                // Array.getLength and Array.get also work on primitive arrays and box each
                // element; e.g. an int array of 1 and 2 becomes a JSONArray holding 1 and 2.
                for (int i = 0; i < Array.getLength(value); i++) {
                    array.put(wrap(Array.get(value, i)));
                }
                return array;
            }
            if (value instanceof Map) {
                JSONObject object = new JSONObject();
                for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                    // Keys are turned into strings with String.valueOf, so a null key is stored
                    // under the text null and an Integer key 5 under "5".
                    object.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
                }
                return object;
            }
        } catch (JSONException e) {
            // A JSONException raised while building any nested value gives null for the whole
            // value rather than a partly filled container.
            return null;
        }
        // Only classes in a java.* package fall back to toString, e.g. a java.util.Date becomes
        // its string form; a class from any other package gives null.
        return value.getClass().getPackage().getName().startsWith("java.") ? value.toString() : null;
    }
}
