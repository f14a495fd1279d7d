/*
 * Orders DashBaseUrl objects by ascending priority and breaks ties by service location in string
 * order.
 */
package unnamed;

import java.util.Comparator;

/** Comparators picked by kind; 2 orders DASH base URLs by priority, then service location. */
public final class DashBaseUrlComparator implements Comparator<Object> {
    public final int kind;

    public DashBaseUrlComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object x, Object y) {
        DashBaseUrl first = (DashBaseUrl) x;
        DashBaseUrl second = (DashBaseUrl) y;
        int byPriority = Integer.compare(first.priority, second.priority);
        // Priorities 1 and 2 put the first one ahead; with equal priorities "a" comes before "b".
        // Both arguments must be DashBaseUrl, or the casts throw.
        return byPriority != 0 ? byPriority : first.serviceLocation.compareTo(second.serviceLocation);
    }
}
