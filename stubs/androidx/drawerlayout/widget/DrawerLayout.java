// Stand-in for androidx.drawerlayout.widget.DrawerLayout (AndroidX, served only as an AAR): the insets state
// that DrawerInsetsListener sets, and the listener hooked up as the real layout does.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowInsets;
import unnamed.DrawerInsetsListener;

public class DrawerLayout extends ViewGroup {
    /** The last insets and whether the status bar area is drawn. */
    public WindowInsets mLastInsets;
    public boolean mDrawStatusBarBackground;

    public DrawerLayout(Context context) {
        super(context);
        // The real layout does this when it fits system windows; this one always does.
        setFitsSystemWindows(true);
        setOnApplyWindowInsetsListener(new DrawerInsetsListener());
    }

    /**
     * Lays out no children here, unlike the real DrawerLayout, which places its content and
     * drawers.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
