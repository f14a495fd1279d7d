package unnamed;

import android.os.IInterface;

/** The device id service that a Samsung device binds (com.samsung.android.deviceidservice.IDeviceIdService). */
public interface DeviceIdService extends IInterface {
}
