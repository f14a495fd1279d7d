/*
 * A closed set of HMAC hash algorithm names as shared constants; the private constructor allows no
 * others, and toString returns the name given at creation.
 */
package unnamed;

/** An HMAC hash type. */
public final class HmacHashType {
    public static final HmacHashType SHA1 = new HmacHashType("SHA1");
    public static final HmacHashType SHA224 = new HmacHashType("SHA224");
    public static final HmacHashType SHA256 = new HmacHashType("SHA256");
    public static final HmacHashType SHA384 = new HmacHashType("SHA384");
    public static final HmacHashType SHA512 = new HmacHashType("SHA512");
    private final String name;

    private HmacHashType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
