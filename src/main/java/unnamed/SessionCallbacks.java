package unnamed;

/** A BluetoothSession's callbacks. */
public class SessionCallbacks {
}
