/*
 * Wraps a Bluetooth adapter. Callers must check for a null adapter before calling isEnabled, which
 * dereferences it directly.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;

/** The device's Bluetooth adapter, null where it has none. */
public class BluetoothAdapterWrapper {
    public final BluetoothAdapter adapter;

    public BluetoothAdapterWrapper(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean isEnabled() {
        return this.adapter.isEnabled();
    }
}
