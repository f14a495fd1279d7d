/*
 * Callback contract; it may throw, and the result object carries the reply.
 */
package unnamed;

/** Answers the method calls of a channel; an exception becomes an error reply. */
public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result) throws Exception;
}
