/*
 * Holds the events in a plain, unsynchronized ArrayList that callers append to directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Where EventLog keeps the events of one security check, oldest first. */
public final class TraceContext {
    public final List<String> events = new ArrayList<>();
}
