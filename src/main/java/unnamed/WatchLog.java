/*
 * Sends every message to PluginBridge.logError.
 */
package unnamed;

/** The watch-capture log: lines go to the native log of the shared PluginBridge. */
public final class WatchLog {
    private WatchLog() {}

    public static void log(String message) {
        PluginBridge.logError(message);
    }
}
