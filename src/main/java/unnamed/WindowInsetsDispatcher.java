/*
 * Adapts platform window insets for an InsetsListener. Each call converts the insets into an
 * InsetsSnapshot, passes it to the listener and returns the listener's result as platform insets.
 * Below API 30 the insets first go through LegacyInsetsHelper. When they differ from the last
 * snapshot, another apply pass is requested on the view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsDispatcher implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsListener callback;
    /**
     * Compared and updated only below API 30; on API 30 and later it is written but never
     * compared.
     */
    public InsetsSnapshot lastInsets = null;

    public WindowInsetsDispatcher(View view, InsetsListener listener) {
        this.view = view;
        this.callback = listener;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        InsetsSnapshot snapshot = InsetsSnapshot.fromPlatform(windowInsets, view);
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsListener listener = this.callback;
        if (sdkInt < Build.VERSION_CODES.R) {
            LegacyInsetsHelper.dispatch(windowInsets, this.view);
            // Unchanged insets are passed on without asking for a new layout pass.
            if (snapshot.equals(this.lastInsets)) {
                return listener.onApplyInsets(view, snapshot).toPlatform();
            }
        }
        // Reached on API 30 and later, or below it when the insets changed, so the stored snapshot
        // is always the latest one passed to the listener.
        this.lastInsets = snapshot;
        InsetsSnapshot applied = listener.onApplyInsets(view, snapshot);
        if (sdkInt >= Build.VERSION_CODES.R) {
            return applied.toPlatform();
        }
        WeakHashMap weakHashMap = ViewCompatHelper.registry;
        // Only reached below API 30 after a change, so unchanged insets do not keep triggering new
        // apply passes.
        view.requestApplyInsets();
        return applied.toPlatform();
    }
}
