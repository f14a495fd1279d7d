/*
 * Passes every PlaybackControl call straight to the wrapped control and returns its results
 * unchanged, adding no behavior of its own; the wrapped control is fixed at construction.
 */
package unnamed;

/** The control of a virtual camera: forwards every call to the control of the camera it wraps. */
public final class VirtualCameraControl implements PlaybackControl {
    public final PlaybackControl control;

    public VirtualCameraControl(PlaybackControl control) {
        this.control = control;
    }

    @Override public void start() { this.control.start(); }

    @Override public void onEvent(PlaybackEvent event) { this.control.onEvent(event); }

    @Override public void setSource(PlaybackSource source) { this.control.setSource(source); }

    /**
     * The PendingResult comes from the wrapped control, so completion and failure follow it
     * exactly.
     */
    @Override public PendingResult setVolume(float volume) { return this.control.setVolume(volume); }

    @Override public void setSurface(PlaybackState state) { this.control.setSurface(state); }

    @Override public PendingResult setSpeed(float speed) { return this.control.setSpeed(speed); }

    @Override public void setRepeatMode(int repeatMode) { this.control.setRepeatMode(repeatMode); }

    @Override public PendingResult setMuted(boolean muted) { return this.control.setMuted(muted); }

    @Override public PendingResult setListener(PlaybackListener listener) { return this.control.setListener(listener); }

    @Override public PlaybackState getState() { return this.control.getState(); }

    @Override public void stop() { this.control.stop(); }
}
