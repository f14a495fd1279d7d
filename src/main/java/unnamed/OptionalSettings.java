/*
 * Mutable pair of a Settings reference and a boxed Boolean that may stay null.
 */
package unnamed;

public final class OptionalSettings {
  public Settings settings;

  public Boolean enabled;
}
