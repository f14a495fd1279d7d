/*
 * Wraps one activity reference, held as a plain Object, for the web view client that needs it.
 */
package unnamed;

/** Holds the launcher's web view activity for its WebViewClient (H5WebViewClient kind 0). */
public final class ActivityHolder {
    public final Object webActivity;

    public ActivityHolder(Object webActivity) {
        this.webActivity = webActivity;
    }
}
