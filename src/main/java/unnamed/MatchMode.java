/*
 * Two match modes, with ordinal 0 for AT_LEAST and 1 for EXACT.
 */
package unnamed;

/** How a requested value is matched. */
public enum MatchMode {
    AT_LEAST, EXACT
}
