/*
 * Supplies the app component that belongs to a given Android context.
 */
package unnamed;

import android.content.Context;

public interface ComponentFactory {
    AppComponent getInstance(Context context);
}
