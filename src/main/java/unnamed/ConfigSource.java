/*
 * Holds a mutable descriptor that carries a text label.
 */
package unnamed;

public class ConfigSource {
    public Descriptor descriptor;

    public static final class Descriptor {
        public String label;
    }
}
