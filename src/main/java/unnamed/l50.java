package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Collection copies. */
public final class l50 {
    /** A list of the collection's items, in order. */
    public static List E(Collection items) {
        return new ArrayList<>(items);
    }

    /** A set of the collection's items, in order. */
    public static Set I(Collection items) {
        return new LinkedHashSet<>(items);
    }
}
