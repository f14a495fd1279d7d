package unnamed;

import java.util.ArrayList;

/** Capture callbacks called as one. */
public final class zz {
    public final ArrayList a = new ArrayList<>();
}
