/*
 * Immutable scope label; KEY is the class object itself, used as a lookup key.
 */
package unnamed;

/** The name of a work scope. */
public final class ScopeName {
  public final String name;
  /** The key a scope's name is found under. */
  public static final Object KEY = ScopeName.class;

  public ScopeName(String name) {
    this.name = name;
  }
}
