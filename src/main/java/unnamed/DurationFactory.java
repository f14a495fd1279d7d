/*
 * fromRaw returns its argument unchanged; no wrapper object is made.
 */
package unnamed;

public final class DurationFactory {
    /** A Duration is held as its raw long value. */
    public static long fromRaw(long raw) {
        return raw;
    }
}
