/*
 * Fetches configuration, applies the response body to the shared DynamicConfig, and persists the
 * resulting JSON snapshot in preferences under a fixed key. It then records a tracking event
 * carrying the forceRefresh flag and version. Every failure is logged rather than thrown, so the
 * runnable can run on a background executor without crashing it.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class DynamicConfigTask implements Runnable {
    public final DynamicConfig configHolder;
    public final BizContext bizContext;
    public final Context context;
    public final boolean forceRefresh;
    public final int version;

    public DynamicConfigTask(DynamicConfig configHolder, BizContext bizContext, Context context, boolean forceRefresh, int version) {
        this.configHolder = configHolder;
        this.bizContext = bizContext;
        this.context = context;
        this.forceRefresh = forceRefresh;
        this.version = version;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        DynamicConfig configHolder = this.configHolder;
        BizContext bizContext = this.bizContext;
        try {
            ConfigResponse config = new ConfigRequest(1).request(bizContext, this.context, "");
            // A null response leaves the config unchanged and skips saving and tracking.
            if (config != null) {
                DynamicConfig.applyResponse(configHolder, bizContext, config.body);
                // Failures while saving the snapshot are logged here, so the tracking event below
                // still runs after a successful apply.
                try {
                    JSONObject snapshot = configHolder.toJson();
                    GlobalContext globalContext = GlobalContext.getInstance();
                    String snapshotJson = snapshot.toString();
                    PreferenceStore.putString(null, globalContext.context, "alipay_cashier_dynamic_config", snapshotJson);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                // The event text has the form "offcfg|true|3" for forceRefresh true and version 3.
                EventTracker.record(bizContext, "offcfg|" + this.forceRefresh + "|" + this.version);
            }
        } catch (Throwable th) {
            ErrorLogger.log(th);
        }
    }
}
