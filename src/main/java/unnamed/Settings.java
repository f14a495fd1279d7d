/*
 * Mutable pair of untyped primary and secondary values, both null until set.
 */
package unnamed;

public class Settings {
    public Object primary;
    public Object secondary;
}
