/*
 * Keeps capture callbacks in one shared, unsynchronized list that callers fill.
 */
package unnamed;

import java.util.ArrayList;

/** Capture callbacks called as one. */
public final class ComboCaptureCallback {
    public final ArrayList callbacks = new ArrayList<>();
}
