/*
 * A camera handle that wraps another camera. It exposes control and info wrappers built once from
 * that camera and forwards use-case lifecycle events to a listener. Each forwarded event first
 * goes through ThreadChecks.checkMainThread. Attaching, detaching and releasing use cases are
 * refused with UnsupportedOperationException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class VirtualCameraWrapper implements CameraHandle {
    public final VirtualCameraListener listener;
    public final VirtualCameraControl streamInfoEmitter;
    public final VirtualCameraInfo streamStateEmitter;

    public VirtualCameraWrapper(CameraHandle camera, VirtualCameraListener listener, StreamSettings settings) {
        this.listener = listener;
        // The wrappers are created once here, so getCameraControl and getCameraInfo return the
        // same objects on every call.
        this.streamInfoEmitter = new VirtualCameraControl(camera.getCameraControl());
        this.streamStateEmitter = new VirtualCameraInfo(camera.getCameraInfo());
    }

    @Override
    public final void onUseCaseAttached(FeatureDescriptor featureDescriptor) {
        ThreadChecks.checkMainThread();
        this.listener.onUseCaseAttached(featureDescriptor);
    }

    @Override
    public final void onUseCaseDetached(FeatureDescriptor featureDescriptor) {
        ThreadChecks.checkMainThread();
        this.listener.onUseCaseDetached(featureDescriptor);
    }

    @Override
    public final PlaybackControl getCameraControl() {
        return this.streamInfoEmitter;
    }

    @Override
    public final void onUseCaseUpdated(FeatureDescriptor featureDescriptor) {
        ThreadChecks.checkMainThread();
        this.listener.onUseCaseUpdated(featureDescriptor);
    }

    @Override
    public final void onUseCaseReset(FeatureDescriptor featureDescriptor) {
        ThreadChecks.checkMainThread();
        this.listener.onUseCaseReset(featureDescriptor);
    }

    @Override
    public final void attachUseCases(Collection collection) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void detachUseCases(ArrayList arrayList) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final boolean hasTransform() {
        return false;
    }

    @Override
    public final CameraDetails getCameraInfo() {
        return this.streamStateEmitter;
    }

    @Override
    public final PendingResult release() {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }
}
