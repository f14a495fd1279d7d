/*
 * Interface to one camera. Callers reach its control and info, attach and detach whole collections
 * of use cases, and report a single use case's attach, detach, update or reset by its
 * FeatureDescriptor. release hands back a PendingResult.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** A camera: its control and info, the use cases attached to it and their events. */
public interface CameraHandle {
    PlaybackControl getCameraControl();

    CameraDetails getCameraInfo();

    void onUseCaseAttached(FeatureDescriptor featureDescriptor);

    void onUseCaseDetached(FeatureDescriptor featureDescriptor);

    void onUseCaseUpdated(FeatureDescriptor featureDescriptor);

    void onUseCaseReset(FeatureDescriptor featureDescriptor);

    void attachUseCases(Collection collection);

    void detachUseCases(ArrayList arrayList);

    boolean hasTransform();

    PendingResult release();
}
