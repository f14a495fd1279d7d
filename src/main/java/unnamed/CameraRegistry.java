/*
 * Shared state of camera shutdown; CameraTask clears the completer and future once the releasing
 * set empties.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The cameras by id; deinit releases them and completes once none is releasing. */
public class CameraRegistry {
    /**
     * Guards releasingCameras, deinitFuture and deinitCompleter; CameraTask takes it before
     * changing them.
     */
    public final Object lock = new Object();
    public final Map<String, CameraHandle> cameras = new LinkedHashMap<>();
    public final Set<CameraHandle> releasingCameras = new HashSet<>();
    public AsyncResult deinitFuture;
    public FutureCompleter deinitCompleter;
}
