// Stand-in for Flutter's FlutterJNI (the engine's native bridge, which no registry serves):
// a (renamed) writes a message to the engine's log, here Android's log under the tag "flutter".
package io.flutter.embedding.engine;

import android.util.Log;

public final class FlutterJNI {
    public static void a(String message) {
        Log.i("flutter", message);
    }
}
