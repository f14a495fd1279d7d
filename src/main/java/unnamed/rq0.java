package unnamed;

import java.util.Collections;
import java.util.Set;

/** The shared empty set. */
public final class rq0 {
    public static final Set<String> a = Collections.emptySet();
}
