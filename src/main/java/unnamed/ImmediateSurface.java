/*
 * A deferrable surface whose Surface, size and format are fixed at construction, so nothing has to
 * be awaited before it is used.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

/** A pipeline surface that is ready at once: a given Surface with its size and format. */
public final class ImmediateSurface extends DeferrableSurface {
    public final Surface surface;
    public final Size size;
    public final int format;

    public ImmediateSurface(Surface surface, Size size, int format) {
        this.surface = surface;
        this.size = size;
        this.format = format;
    }
}
