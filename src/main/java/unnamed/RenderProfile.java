package unnamed;

/** The render profile of a camera graph. */
public final class RenderProfile {
}
