/*
 * Tagged value: kind says how to read the untyped value, which readers must cast themselves.
 */
package unnamed;

/** Holds one value for a kind: secret key bytes (a ImmutableBytes) for the Tink builders, an owner for 17. */
public final class SecretBytes {
    public final int kind;
    public final Object value;

    public SecretBytes(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
