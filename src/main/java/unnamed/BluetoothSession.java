/*
 * Binds one Bluetooth device to the callbacks, connection options and dispatcher of its session.
 * All four are fixed at construction and stored without checks.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

/** A session with one Bluetooth device (ProviderFactory's default type). */
public class BluetoothSession {
    public final BluetoothDevice device;
    public final SessionCallbacks callbacks;
    public final ConnectionOptions options;
    public final SessionDispatcher dispatcher;

    public BluetoothSession(BluetoothDevice device, SessionCallbacks callbacks, ConnectionOptions options, SessionDispatcher dispatcher) {
        this.device = device;
        this.callbacks = callbacks;
        this.options = options;
        this.dispatcher = dispatcher;
    }
}
