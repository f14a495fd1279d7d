/*
 * Changes the activity window's brightness and answers the reply once the change is applied.
 */
package unnamed;

import android.view.WindowManager;

/** Sets the window's brightness on the UI thread, keeping the first value it replaces. */
public final class BrightnessTask implements Runnable {
    public final WatchCaptureController controller;
    public final float brightness;
    public final ResultWrapper result;

    public BrightnessTask(WatchCaptureController controller, float brightness, ResultWrapper result) {
        this.controller = controller;
        this.brightness = brightness;
        this.result = result;
    }

    @Override
    public void run() {
        WindowManager.LayoutParams attributes = controller.activity.getWindow().getAttributes();
        // Only the first change saves the old value. After changes to 0.2 and then 0.8, the saved
        // value is still the original one, which BrightnessRestoreTask puts back.
        if (controller.savedBrightness == null) controller.savedBrightness = attributes.screenBrightness;
        attributes.screenBrightness = brightness;
        // The edited attributes take effect only once they are set back on the window.
        controller.activity.getWindow().setAttributes(attributes);
        result.success(null);
    }
}
