/*
 * Registers one Mapping as the completion handler; the cause passed to it may be null.
 */
package unnamed;

/** A running job: the handler is called with the cause (null when it completed normally). */
public interface JobHandle {
    void onCompletion(Mapping handler);
}
