// Stand-in for webview_flutter_android's AndroidWebKitError: a pigeon error with code, message and
// details.
package io.flutter.plugins.webviewflutter;

public final class AndroidWebKitError extends RuntimeException {
    public final String code;
    public final Object details;

    public AndroidWebKitError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
