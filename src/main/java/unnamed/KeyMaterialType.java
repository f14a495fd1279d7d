/*
 * Enum of key material kinds; ordinals follow declaration order, with UNKNOWN_KEYMATERIAL at 0.
 */
package unnamed;

/** Kind of a key's material. */
public enum KeyMaterialType {
    UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE
}
