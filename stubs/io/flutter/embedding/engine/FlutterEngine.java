// Stand-in for Flutter's FlutterEngine (the host): it runs no Dart code; its Dart executor is the
// binary messenger through which the Dart side (a test or the start example) calls the channels.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import unnamed.BinaryMessenger;

public class FlutterEngine {
    public final DartExecutor dartExecutor = new DartExecutor();
    /** The same messenger, under the name the plugin binding reads. */
    public final BinaryMessenger messenger = dartExecutor;

    /**
     * Ignores the context, which Flutter's constructor uses to load and attach the native engine.
     */
    public FlutterEngine(Context context) {
    }
}
