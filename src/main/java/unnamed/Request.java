/*
 * Holds one opaque payload, fixed at construction.
 */
package unnamed;

/** A request registered with a service (TaskRunnable kinds 7 and 8). */
public final class Request {
    public final Object payload;

    public Request(Object payload) {
        this.payload = payload;
    }
}
