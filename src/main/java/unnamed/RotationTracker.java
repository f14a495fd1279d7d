/*
 * Shared state for following device rotation: a lock, the orientation listener, the registered
 * callbacks and the rotation, which starts at -1.
 */
package unnamed;

import android.view.OrientationEventListener;
import java.util.HashMap;
import java.util.Map;

/** Follows the device rotation for its callbacks. */
public class RotationTracker {
    public final Object lock = new Object();
    public OrientationEventListener listener;
    public final Map callbacks = new HashMap();
    public int rotation = -1;
}
