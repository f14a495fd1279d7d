/*
 * Appends an event while holding the lock of the context's events list.
 */
package unnamed;

public final class EventTracker {
    public static void record(BizContext bizContext, String event) {
        synchronized (bizContext.events) {
            bizContext.events.add(event);
        }
    }
}
