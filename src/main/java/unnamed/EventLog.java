/*
 * Appends one pipe-joined entry, such as "net|timeout|slow", to the trace's events.
 */
package unnamed;

/** Records events as "category|name|message". */
public final class EventLog {
    public static void record(TraceContext trace, String category, String name, String message) {
        trace.events.add(category + "|" + name + "|" + message);
    }
}
