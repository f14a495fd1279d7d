/*
 * Handles window insets for a DrawerLayout by recording them on the layout and deciding whether it
 * draws a status bar background. It returns the insets with system window insets consumed, so they
 * are not passed on in that form.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        boolean z;
        // The cast requires this listener to be attached to a DrawerLayout.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
        if (systemWindowInsetTop > 0) {
            z = true;
        } else {
            z = false;
        }
        drawerLayout.mLastInsets = windowInsets;
        drawerLayout.mDrawStatusBarBackground = z;
        // The view skips drawing only when there is neither a top inset to paint behind nor a
        // background of its own.
        drawerLayout.setWillNotDraw(!z && drawerLayout.getBackground() == null);
        drawerLayout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }
}
