package unnamed;

/** An HMAC hash type. */
public final class y6 {
    public static final y6 s = new y6("SHA1");
    public static final y6 t = new y6("SHA224");
    public static final y6 u = new y6("SHA256");
    public static final y6 v = new y6("SHA384");
    public static final y6 w = new y6("SHA512");
    private final String name;

    private y6(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
