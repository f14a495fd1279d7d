/*
 * Subclasses get a view and its insets in onApplyInsets and return what should reach the children;
 * the views list is a raw ArrayList that starts empty.
 */
package unnamed;

import android.view.View;

/** Told of a view's new insets; returns the insets left for its children. */
public abstract class InsetsListener {
    public abstract InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);

    /** The views this listener is told of when the combined system insets change. */
    public final java.util.ArrayList views = new java.util.ArrayList();
}
