package unnamed;

/** A Tink key's output-prefix variant. */
public final class k6 {
    public static final k6 g = new k6("TINK");
    public static final k6 h = new k6("CRUNCHY");
    public static final k6 i = new k6("NO_PREFIX");
    private final String name;

    private k6(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
