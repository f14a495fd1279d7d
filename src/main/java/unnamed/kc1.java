package unnamed;

/** HMAC parameters: key size and tag size in bytes, variant and hash type. */
public final class kc1 {
    public final int a;
    public final int b;
    public final k6 c;
    public final y6 d;

    public kc1(Integer keySizeBytes, Integer tagSizeBytes, k6 variant, y6 hashType) {
        a = keySizeBytes;
        b = tagSizeBytes;
        c = variant;
        d = hashType;
    }
}
