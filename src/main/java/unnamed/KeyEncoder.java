/*
 * Keeps one string per file name in a static ConcurrentHashMap shared by the whole process. put
 * replaces any earlier value, get returns null for an unknown name, and a null name or value
 * throws NullPointerException.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The process-wide secure store: the encrypted JSON kept under each file name. */
public final class KeyEncoder {
    private static final ConcurrentHashMap<String, String> STORE = new ConcurrentHashMap<>();

    public static String get(String fileName) {
        return STORE.get(fileName);
    }

    public static void put(String fileName, String json) {
        STORE.put(fileName, json);
    }
}
