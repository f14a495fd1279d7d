/*
 * Immutable holder of HMAC settings. The Integer arguments are unboxed into int fields, so passing
 * null throws NullPointerException during construction.
 */
package unnamed;

/** HMAC parameters: key size and tag size in bytes, variant and hash type. */
public final class HmacParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final OutputPrefixVariant variant;
    public final HmacHashType hashType;

    public HmacParameters(Integer keySizeBytes, Integer tagSizeBytes, OutputPrefixVariant variant, HmacHashType hashType) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
        this.hashType = hashType;
    }
}
