/*
 * The static WeakHashMap ties views to callbacks without keeping the views alive. dispatch looks
 * up the view and calls its callback with the insets, and does nothing for a view that has no
 * callback.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import java.util.WeakHashMap;

/** Below API 30: hands each view's new insets to the inset animation callback set for it. */
public final class LegacyInsetsHelper {
    public static final WeakHashMap<View, View.OnApplyWindowInsetsListener> animationCallbacks = new WeakHashMap<>();

    public static void dispatch(WindowInsets insets, View view) {
        View.OnApplyWindowInsetsListener callback = animationCallbacks.get(view);
        if (callback != null) {
            callback.onApplyWindowInsets(view, insets);
        }
    }
}
