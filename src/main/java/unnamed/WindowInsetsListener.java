/*
 * Called with a view and its insets; the returned insets go to the view's children.
 */
package unnamed;

import android.view.View;

/** Told of a view's window insets; returns the insets left for its children. */
public interface WindowInsetsListener {
    WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets);
}
