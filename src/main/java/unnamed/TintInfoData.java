/*
 * Mutable tint settings read by TintHelper; leaving both null makes it clear the filter.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** A tint to apply: a colour list, a mode, or both; null where not set. */
public final class TintInfoData {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
}
