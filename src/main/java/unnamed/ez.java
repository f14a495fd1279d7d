package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** Processes captured images on its executor, heeding the device's quirks (none known here). */
public final class ez {
    public final Executor a;
    public final CameraCharacteristics b;
    public final ak2 c = new ak2(new ArrayList<>());

    public ez(Executor executor, CameraCharacteristics characteristics) {
        a = executor;
        b = characteristics;
    }
}
