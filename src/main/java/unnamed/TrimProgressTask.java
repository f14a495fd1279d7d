/*
 * Polls a running trim on the controller's handler, rescheduling itself every 500 ms until the
 * controller's transformer is no longer this one or 60 s have passed since startTime.
 */
package unnamed;

import android.os.SystemClock;
import java.io.File;

/** Watches a running trim every 500 ms and cancels it once it has run for 60 s. */
public final class TrimProgressTask implements Runnable {
    public final RecordingController controller;
    public final Transformer transformer;
    public final long startTime;
    public final File output;

    public TrimProgressTask(RecordingController controller, Transformer transformer, long startTime, File output) {
        this.controller = controller;
        this.transformer = transformer;
        this.startTime = startTime;
        this.output = output;
    }

    @Override
    public void run() {
        if (controller.transformer != transformer) return;
        // startTime must come from SystemClock.elapsedRealtime; a trim started at 10000 and
        // checked at 70000 gives a difference of 60000, which triggers the cancel.
        if (SystemClock.elapsedRealtime() - startTime >= 60000L) {
            PluginBridge.logError("watch.trim.timeout output=" + output.getName());
            controller.cancel();
            return;
        }
        controller.handler.postDelayed(this, 500L);
    }
}
