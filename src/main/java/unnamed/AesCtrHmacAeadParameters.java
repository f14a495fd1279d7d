/*
 * A fixed set of the values describing an AES-CTR-HMAC AEAD key. The constructor stores them
 * without checks, so keeping the sizes in a valid range is up to the caller.
 */
package unnamed;

/** AES-CTR-HMAC AEAD parameters: AES and HMAC key sizes in bytes and the output-prefix variant. */
public final class AesCtrHmacAeadParameters {
    public final int aesKeySizeBytes;
    public final int hmacKeySizeBytes;
    public final OutputPrefixVariant variant;

    public AesCtrHmacAeadParameters(int aesKeySizeBytes, int hmacKeySizeBytes, OutputPrefixVariant variant) {
        this.aesKeySizeBytes = aesKeySizeBytes;
        this.hmacKeySizeBytes = hmacKeySizeBytes;
        this.variant = variant;
    }
}
