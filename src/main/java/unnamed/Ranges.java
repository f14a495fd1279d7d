/*
 * Builds IntRange values from a start and an exclusive end.
 */
package unnamed;

/** Int ranges. */
public final class Ranges {
    private Ranges() {}

    /** from up to, but not including, to. */
    public static IntRange until(int from, int to) {
        // The end is stored as to - 1, so until(2, 5) gives new IntRange(2, 4).
        return new IntRange(from, to - 1);
    }

    public static IntRange of(int from, int to) {
        return until(from, to);
    }
}
