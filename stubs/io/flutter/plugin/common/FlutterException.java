// Stand-in for Flutter's FlutterException (the Flutter embedding is not on Maven): an error
// envelope received from the other side of a channel, with its code and details.
package io.flutter.plugin.common;

public class FlutterException extends RuntimeException {
    public final String code;
    public final Object details;

    public FlutterException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
