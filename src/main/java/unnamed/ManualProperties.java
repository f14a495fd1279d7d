package unnamed;

/** The manual capture properties of a use case's camera. */
public final class ManualProperties {
}
