// Stand-in for androidx.media3's DataSourceException (media3 ships only as AARs): a data-source
// failure with its PlaybackException error code as the reason (2008: position out of range).
package androidx.media3.datasource;

import java.io.IOException;

public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(String message, int reason) {
        super(message);
        this.reason = reason;
    }
}
