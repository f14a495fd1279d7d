package unnamed;

/** A use case that a camera serves. */
public class FeatureDescriptor {
    /** The use case type that this feature needs in a session, or null. */
    public UseCaseType requires;
}
