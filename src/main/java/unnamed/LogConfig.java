/*
 * Asks android.util.Log on every call whether ERROR level is loggable for tag CXCP.
 */
package unnamed;

import android.util.Log;

/** Which camera log levels are on (tag CXCP). */
public final class LogConfig {
  public static boolean errorEnabled() {
    return Log.isLoggable("CXCP", Log.ERROR);
  }
}
