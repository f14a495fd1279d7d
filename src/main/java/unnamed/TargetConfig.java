/*
 * Holds the string key under which a target's name option is stored.
 */
package unnamed;

/** Option keys of a target. */
public final class TargetConfig {
    public static final String OPTION_TARGET_NAME = "target.name";
}
