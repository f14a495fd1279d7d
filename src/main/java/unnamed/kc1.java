package unnamed;

/** HMAC parameters: key size and tag size in bytes, variant and hash type. */
public final class kc1 {
    public final int a;
    public final int b;
    public final OutputPrefixVariant c;
    public final HmacHashType d;

    public kc1(Integer keySizeBytes, Integer tagSizeBytes, OutputPrefixVariant variant, HmacHashType hashType) {
        a = keySizeBytes;
        b = tagSizeBytes;
        c = variant;
        d = hashType;
    }
}
