/*
 * Two static drawable helpers: fix makes an API 21 vector drawable redraw its tint by cycling its
 * state, and parseTintMode maps an integer attribute to a PorterDuff mode.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

/** Drawable helpers. */
public final class DrawableHelper {
    /** API 21's VectorDrawable shows a new tint only after a state change: change it and back. */
    public static void fix(Drawable drawable) {
        // The class name is compared exactly, so subclasses and every other API level are left
        // untouched.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
            && "android.graphics.drawable.VectorDrawable".equals(drawable.getClass().getName())) {
            int[] state = drawable.getState();
            // Any different state triggers the refresh; restoring the saved array afterwards
            // leaves the visible state as it was.
            drawable.setState(new int[] {android.R.attr.state_checked});
            drawable.setState(state);
        }
    }

    /** The mode of an android:tintMode value, or defaultMode for another value. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        // Only the six listed values map; any other value, including 0, returns defaultMode.
        switch (value) {
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 14: return PorterDuff.Mode.MULTIPLY;
            case 15: return PorterDuff.Mode.SCREEN;
            case 16: return PorterDuff.Mode.ADD;
            default: return defaultMode;
        }
    }
}
