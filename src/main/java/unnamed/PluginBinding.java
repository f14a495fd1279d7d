/*
 * Holds the FlutterEngine passed in at construction, which is never replaced.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

/** The plugin binding: the host's engine, whose messenger carries the channels. */
public final class PluginBinding {
    public final FlutterEngine engine;

    public PluginBinding(FlutterEngine engine) {
        this.engine = engine;
    }
}
