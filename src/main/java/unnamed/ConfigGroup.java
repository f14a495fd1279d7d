package unnamed;

/** A group of session settings. */
public class ConfigGroup {
}
