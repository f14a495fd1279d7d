package unnamed;

/** The preset metadata of a use case's camera. */
public final class PresetMetadata {
}
