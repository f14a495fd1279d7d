package unnamed;

/** A use case that a camera serves. */
public class FeatureDescriptor {
}
