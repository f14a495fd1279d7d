/*
 * Reports true only while a controller instance exists and is capturing.
 */
package unnamed;

/** The plugin registrar that the app_update worker (AppUpdater kind 2) keeps: its flag says whether watch capture runs. */
public class WatchCaptureFlag implements FlagSource {
    @Override
    public Object get() {
        // Read once into a local, so the null check and the capturing read see the same instance.
        WatchCaptureController watch = WatchCaptureController.instance;
        return watch != null && watch.capturing;
    }
}
