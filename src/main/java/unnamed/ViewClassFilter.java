/*
 * Implementations decide for each view whether it matches.
 */
package unnamed;

import android.view.View;

/** Picks views. */
public interface ViewClassFilter {
    boolean matches(View view);
}
