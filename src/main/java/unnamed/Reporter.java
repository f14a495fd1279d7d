/*
 * Forwards reports to the bridge's reporter: report goes to log and reportError goes to error. A
 * null bridge makes both do nothing.
 */
package unnamed;

/** Reports to a bridge's ErrorReporter; nothing without a bridge. */
public final class Reporter {
    public static void report(H5Bridge bridge, String type, String code, String message) {
        if (bridge != null) bridge.reporter.log(type, code, message);
    }

    public static void reportError(H5Bridge bridge, String type, String code, String message) {
        if (bridge != null) bridge.reporter.error(type, code, message);
    }
}
