/*
 * Loads a drawable by resource id through the given context, so the context's theme styles it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Resource loading with the context's theme. */
public final class ResourcesHelper {
    public static Drawable drawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
