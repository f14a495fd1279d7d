/*
 * Holds the one device id whose updates are wanted.
 */
package unnamed;

/** Picks the updates of one device. */
public final class DeviceFilter {
    public final String deviceId;

    public DeviceFilter(String deviceId) {
        this.deviceId = deviceId;
    }
}
