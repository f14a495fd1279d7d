/*
 * Names the five ways a key's output can be prefixed, as enum constants.
 */
package unnamed;

/** How a key's output is prefixed. */
public enum OutputPrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
