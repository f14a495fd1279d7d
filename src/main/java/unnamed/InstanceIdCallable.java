/*
 * Each run of call asks the stored SharedPrefManager for getMlSdkInstanceId and returns that value
 * unchanged, with nothing cached between runs; kind is only stored.
 */
package unnamed;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.concurrent.Callable;

/** Kind 1: reads the SDK instance id from the preferences, off the calling thread. */
public final class InstanceIdCallable implements Callable<Object> {
    public final SharedPrefManager prefs;
    public final int kind;

    public InstanceIdCallable(SharedPrefManager prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return prefs.getMlSdkInstanceId();
    }
}
