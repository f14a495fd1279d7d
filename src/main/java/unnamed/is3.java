package unnamed;

import java.util.TimeZone;

/** HTTP constants: the GMT time zone of HTTP dates and the client's name for thread names. */
public final class is3 {
    public static final TimeZone a = TimeZone.getTimeZone("GMT");
    public static final String b = "OkHttp";
}
