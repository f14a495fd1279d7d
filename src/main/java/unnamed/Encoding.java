/*
 * DEFAULT is the only encoding defined.
 */
package unnamed;

/** How an int field is encoded. */
public enum Encoding {
    DEFAULT
}
