/*
 * Immutable predicate for a single character.
 */
package unnamed;

/** Matches one character; -1 matches none. */
public final class SingleCharMatcher {
    public final int match;

    public SingleCharMatcher(int match) {
        this.match = match;
    }

    public boolean matches(char c) {
        // A char widens to a value from 0 to 65535, so -1 never matches.
        return c == match;
    }
}
