package unnamed;

/** AES-CTR-HMAC AEAD parameters: AES and HMAC key sizes in bytes and the output-prefix variant. */
public final class z6 {
    public final int a;
    public final int b;
    public final k6 d;

    public z6(int aesKeySizeBytes, int hmacKeySizeBytes, k6 variant) {
        a = aesKeySizeBytes;
        b = hmacKeySizeBytes;
        d = variant;
    }
}
