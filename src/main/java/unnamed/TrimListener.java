/*
 * Ends a trim for its controller only while the controller's lock is still this listener's token,
 * compared by identity, so callbacks from a replaced trim do nothing.
 */
package unnamed;

/** The listener of one trim: only while its token is the controller's current one does it end the trim. */
public final class TrimListener {
    public final RecordingController controller;
    public final Object token;

    public TrimListener(RecordingController controller, Object token) {
        this.controller = controller;
        this.token = token;
    }

    public void onCompleted() {
        if (controller.lock == token) controller.release(true);
    }

    public void onError(Exception error) {
        // Errors are logged even when the token is stale.
        PluginBridge.nativeLogWriter.writeNativeLog("watch.trim.error", error);
        if (controller.lock == token) controller.release(false);
    }
}
