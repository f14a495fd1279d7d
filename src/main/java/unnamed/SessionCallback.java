/*
 * Callback that builds a Session from an id and initial data, and receives coded results.
 */
package unnamed;

public interface SessionCallback {
    Session createSession(int id, int initData);

    void onResult(int code, Object value);
}
