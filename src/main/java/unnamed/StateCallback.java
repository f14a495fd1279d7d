/*
 * One callback that receives a SessionState each time the watched state changes.
 */
package unnamed;

public interface StateCallback {
    void onStateChanged(SessionState state);
}
