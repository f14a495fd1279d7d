/*
 * Null-safe string equality in a class that cannot be created, because its only constructor is
 * private.
 */
package unnamed;

/** String comparison of the compiled code. */
public final class StringsKt {
    private StringsKt() {}

    /** True when both are null or have the same characters. */
    public static boolean equals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
