/*
 * One runnable with two jobs chosen by kind, both working on the controller's shared state. The
 * fallback acts only if capture is still stopping, and the restore undoes what BrightnessTask
 * saved and then answers the Flutter reply.
 */
package unnamed;

import android.view.WindowManager;

/**
 * Kind 0: the 2 s fallback of a stop request (argument: the reason), which stops the capture when
 * the Dart side has not; kind 1: puts the saved brightness back and answers the reply (argument).
 */
public final class BrightnessRestoreTask implements Runnable {
    public final int kind;
    public final WatchCaptureController controller;
    public final Object argument;

    public BrightnessRestoreTask(int kind, WatchCaptureController controller, Object argument) {
        this.kind = kind;
        this.controller = controller;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // Both flags must still hold when the fallback runs. If capture has already ended or
            // no stop is pending, the task does nothing.
            if (controller.capturing && controller.stopRequested) {
                PluginBridge.logError("watch.stop.fallback reason=" + argument);
                controller.stopCapture();
            }
            return;
        }
        // The reply is answered with success whether or not a brightness was saved.
        Float saved = controller.savedBrightness;
        if (saved != null) {
            // Cleared before restoring, so the next BrightnessTask saves a fresh original and a
            // second restore changes nothing.
            controller.savedBrightness = null;
            WindowManager.LayoutParams attributes = controller.activity.getWindow().getAttributes();
            attributes.screenBrightness = saved;
            controller.activity.getWindow().setAttributes(attributes);
        }
        ((ResultWrapper) argument).success(null);
    }
}
