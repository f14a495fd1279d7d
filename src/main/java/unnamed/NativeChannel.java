/*
 * Subclass adding setHandler and invoke as one-line aliases of setMethodCallHandler and
 * invokeMethod; behaviour, including the null handling, is the same.
 */
package unnamed;

/** MethodChannel under the name and method names WatchCaptureController uses. */
public final class NativeChannel extends MethodChannel {
    public NativeChannel(BinaryMessenger messenger, String name) {
        super(messenger, name);
    }

    public void setHandler(MethodCallHandler handler) {
        setMethodCallHandler(handler);
    }

    public void invoke(String method, Object arguments, MethodResult callback) {
        invokeMethod(method, arguments, callback);
    }
}
