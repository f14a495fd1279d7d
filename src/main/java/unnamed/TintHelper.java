/*
 * Applies or clears a drawable's colour filter based on a TintInfoData.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** Tints drawables with a colour filter. */
public final class TintHelper {
    /** The colour of the tint list for state in the tint mode (SRC_IN if unset); no tint clears. */
    public static void applyTint(Drawable drawable, TintInfoData tint, int[] state) {
        if (tint.tintList == null && tint.tintMode == null) {
            drawable.clearColorFilter();
            return;
        }
        // A mode with no colour list sets a null filter, which removes it. A red list with no mode
        // tints red with SRC_IN, and a state that matches no colour uses 0.
        drawable.setColorFilter(tint.tintList == null ? null : new PorterDuffColorFilter(
            tint.tintList.getColorForState(state, 0),
            tint.tintMode == null ? PorterDuff.Mode.SRC_IN : tint.tintMode));
    }
}
