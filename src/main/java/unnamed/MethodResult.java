/*
 * Reply callback with one method per outcome; success carries the decoded value.
 */
package unnamed;

/** The reply to a method call: one of success, error or notImplemented, once. */
public interface MethodResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
