/*
 * Provides exactly three output-prefix variant instances, because the private constructor allows
 * no others. Variants can therefore be compared by reference, and toString gives each one its
 * constant's name.
 */
package unnamed;

/** A Tink key's output-prefix variant. */
public final class OutputPrefixVariant {
    public static final OutputPrefixVariant TINK = new OutputPrefixVariant("TINK");
    public static final OutputPrefixVariant CRUNCHY = new OutputPrefixVariant("CRUNCHY");
    public static final OutputPrefixVariant NO_PREFIX = new OutputPrefixVariant("NO_PREFIX");
    private final String name;

    private OutputPrefixVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
