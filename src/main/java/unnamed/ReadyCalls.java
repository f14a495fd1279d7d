/*
 * Carries, unchanged, the list of calls a dispatcher found ready.
 */
package unnamed;

import java.util.List;

/** The calls that a dispatcher found ready to run. */
public final class ReadyCalls {
    public final List callsToExecute;

    public ReadyCalls(List calls) {
        callsToExecute = calls;
    }
}
