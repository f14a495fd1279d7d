/*
 * Holds the app-wide Context in one instance. The static field is volatile, so every thread sees
 * it once it has been written.
 */
package unnamed;

import android.content.Context;

/** The app-wide component; PluginBridge.getInstance creates the one instance. */
public final class AppComponent {
    public static volatile AppComponent instance;
    public final Context context;

    public AppComponent(Context context) {
        this.context = context;
    }
}
