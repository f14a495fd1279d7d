/*
 * Wraps platform WindowInsets and converts the results of type-mask queries into this package's
 * Insets.
 */
package unnamed;

import android.view.WindowInsets;

/** A view's window insets by type mask (the platform's WindowInsets.Type bits). */
public final class WindowInsetsCompat {
    public final WindowInsets insets;
    /** The insets themselves answer the type queries. */
    public final WindowInsetsCompat impl = this;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    private static Insets of(android.graphics.Insets platformInsets) {
        return new Insets(platformInsets.left, platformInsets.top, platformInsets.right, platformInsets.bottom);
    }

    public Insets getInsets(int typeMask) {
        // The platform's getInsets(int) needs API 30.
        return of(insets.getInsets(typeMask));
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        // The platform refuses the ime here.
        return of(insets.getInsetsIgnoringVisibility(typeMask & ~8));
    }
}
