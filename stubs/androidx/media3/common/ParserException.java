// Stand-in for androidx.media3's ParserException (media3 ships only as AARs): media data that
// could not be parsed.
package androidx.media3.common;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
