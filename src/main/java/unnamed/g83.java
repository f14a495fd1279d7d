package unnamed;

/** Option keys of a target. */
public final class g83 {
    public static final String k0 = "target.name";
}
