/*
 * Holds the blocking executor and camera characteristics that image processing runs with, plus its
 * own quirk list.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** Processes captured images on its executor, heeding the device's quirks (none known here). */
public final class ProcessingNode {
    public final Executor blockingExecutor;
    public final CameraCharacteristics cameraCharacteristics;
    /**
     * Built from an empty list, so no quirks apply; each node gets its own instance.
     */
    public final Quirks quirks = new Quirks(new ArrayList<>());

    public ProcessingNode(Executor executor, CameraCharacteristics characteristics) {
        blockingExecutor = executor;
        cameraCharacteristics = characteristics;
    }
}
