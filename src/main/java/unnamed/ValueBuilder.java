/*
 * Builds a value in steps. Each with call pairs a property with a Mapping, and build yields the
 * value.
 */
package unnamed;

public abstract class ValueBuilder {
    public abstract ValueBuilder with(String property, Mapping mapping);
    public abstract Object build();
}
