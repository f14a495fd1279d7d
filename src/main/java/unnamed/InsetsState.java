/*
 * Plain mutable holder: both inset fields start at Insets.NONE rather than null, and listeners
 * starts as an empty raw list.
 */
package unnamed;

import java.util.ArrayList;

/** The last combined system and stable insets, and the listeners told when they change. */
public final class InsetsState {
    public final ArrayList listeners = new ArrayList();
    public Insets systemInsets = Insets.NONE;
    public Insets stableInsets = Insets.NONE;
}
