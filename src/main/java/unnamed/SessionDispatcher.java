package unnamed;

/** Dispatches a BluetoothSession's work. */
public class SessionDispatcher {
}
