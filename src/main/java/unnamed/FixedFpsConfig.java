package unnamed;

/** The fixed frame rate of high-speed previews. */
public final class FixedFpsConfig {
}
