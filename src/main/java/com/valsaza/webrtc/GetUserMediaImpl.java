/*
 * Tracks getUserMedia's open requests by code. The static method a settles one by removing it
 * under the map's lock and then running its continuation.
 */
package com.valsaza.webrtc;

import java.util.HashMap;
import java.util.Map;

/** getUserMedia's pending media requests, keyed by request code. */
public final class GetUserMediaImpl {
    public final Map<Integer, Object> pending = new HashMap<>();

    /** getUserMedia's callback: the request under this code is settled and its continuation runs. */
    public static void a(GetUserMediaImpl impl, Integer requestCode, Runnable callback) {
        synchronized (impl.pending) {
            impl.pending.remove(requestCode);
        }
        // Runs after the lock is released, even when no request was pending under that code.
        callback.run();
    }
}
