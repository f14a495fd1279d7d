/*
 * Shared constants; TimeZone.getTimeZone("GMT") gives the fixed zero-offset zone.
 */
package unnamed;

import java.util.TimeZone;

/** HTTP constants: the GMT time zone of HTTP dates and the client's name for thread names. */
public final class OkHttpUtil {
    public static final TimeZone UTC = TimeZone.getTimeZone("GMT");
    public static final String OK_HTTP_NAME = "OkHttp";
}
