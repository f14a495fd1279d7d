/*
 * Keeps the loading and error flags of one H5 session, with loading already true before any
 * startLoading call, and appends bridge calls to the bridge's list in arrival order.
 */
package unnamed;

import android.app.Activity;

/** One cashier H5 session: its activity, bridge and page state. */
public final class H5Session {
    public final Activity activity;
    public final H5Bridge bridge;
    public H5Page urlHandler;
    public boolean webError;
    public boolean loading = true;

    public H5Session(Activity activity, H5Bridge bridge) {
        this.activity = activity;
        this.bridge = bridge;
    }

    public void startLoading() {
        loading = true;
    }

    public void finishLoading() {
        loading = false;
    }

    /** Hands a page's bridge call (the text after "alipayjsbridge://") to the bridge. */
    public void dispatchBridgeCall(String call) {
        bridge.calls.add(call);
    }

    /** Ends the session: reports how and closes the activity. */
    public void quit(boolean success) {
        // Reports success as the string "true" or "false" before finishing; with a null activity,
        // only the report happens.
        Reporter.report(bridge, "biz", "h5quit", String.valueOf(success));
        if (activity != null) activity.finish();
    }
}
