package unnamed;

import android.view.View;

/** Told of a view's new insets; returns the insets left for its children. */
public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);

    /** Views a listener applies insets to itself; none: the listener takes them through onApplyInsets. */
    java.util.ArrayList views = new java.util.ArrayList(0);
}
