/*
 * Callbacks for attaching, detaching, updating and resetting a use case, each given the feature
 * descriptor involved.
 */
package unnamed;

/** Told of the use-case events of a virtual camera. */
public interface VirtualCameraListener {
    void onUseCaseAttached(FeatureDescriptor featureDescriptor);

    void onUseCaseDetached(FeatureDescriptor featureDescriptor);

    void onUseCaseUpdated(FeatureDescriptor featureDescriptor);

    void onUseCaseReset(FeatureDescriptor featureDescriptor);
}
