/*
 * Rejects null map entries, checking the key before the value.
 */
package unnamed;

/** Map entries take no null key and no null value. */
public final class EntryChecks {
    public static void checkNotNull(Object key, Object value) {
        // A null key is reported first, even if the value is also null, as "null key in entry:
        // null=v".
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
