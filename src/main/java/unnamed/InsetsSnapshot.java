/*
 * fromPlatform wraps a new WindowInsets made by the platform copy constructor, while the public
 * constructor keeps the given object as is. equals and hashCode defer to WindowInsets, so two
 * snapshots match when their platform insets are equal.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import java.util.Objects;

/** An immutable copy of a view's window insets, equal to another with the same insets. */
public final class InsetsSnapshot {
    public final WindowInsets insets;

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
    }

    public static InsetsSnapshot fromPlatform(WindowInsets insets, View view) {
        return new InsetsSnapshot(new WindowInsets(insets));
    }

    public WindowInsets toPlatform() {
        return this.insets;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals lets a snapshot whose insets field is null equal only another snapshot
        // whose field is also null.
        return o instanceof InsetsSnapshot && Objects.equals(this.insets, ((InsetsSnapshot) o).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.insets);
    }
}
