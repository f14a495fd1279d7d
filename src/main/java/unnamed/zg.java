package unnamed;

import java.util.Comparator;

/** Comparators picked by kind; 2 orders DASH base URLs by priority, then service location. */
public final class zg implements Comparator<Object> {
    public final int a;

    public zg(int kind) {
        a = kind;
    }

    @Override
    public int compare(Object x, Object y) {
        en first = (en) x;
        en second = (en) y;
        int byPriority = Integer.compare(first.c, second.c);
        return byPriority != 0 ? byPriority : first.b.compareTo(second.b);
    }
}
