/*
 * A binder proxy whose asBinder returns the remote field, which is null until a caller sets it.
 */
package unnamed;

import android.os.IBinder;

/** A DeviceIdService in another process, reached through its binder. */
public class DeviceIdServiceProxy implements DeviceIdService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
