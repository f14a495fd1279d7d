package unnamed;

/** The index of camera metadata. */
public final class MetadataIndex {
}
