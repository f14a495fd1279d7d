/*
 * Checks DeviceIdServiceStub.asInterface on three kinds of input: null in gives null out, a binder
 * with the interface attached locally gives that object back, and any other binder is wrapped in a
 * DeviceIdServiceProxy.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdServiceStubTest {
    @Test
    public void asInterfaceGivesNullLocalOrProxy() {
        assertNull(DeviceIdServiceStub.asInterface(null));
        DeviceIdServiceStub local = new DeviceIdServiceStub() {
            public IBinder asBinder() { return this; }
        };
        // Attaching the object under the descriptor string is what lets asInterface find it as a
        // local interface.
        local.attachInterface(local, "com.samsung.android.deviceidservice.IDeviceIdService");
        assertSame(local, DeviceIdServiceStub.asInterface(local));
        // A plain Binder has nothing attached, so it is wrapped in a proxy that keeps the binder
        // in remote.
        Binder remote = new Binder();
        DeviceIdServiceProxy proxy = (DeviceIdServiceProxy) DeviceIdServiceStub.asInterface(remote);
        assertSame(remote, proxy.remote);
    }
}
