package unnamed;

/** The fixed frame rate adjuster; the graphs only hand it on. */
public final class FpsAdjuster {
}
