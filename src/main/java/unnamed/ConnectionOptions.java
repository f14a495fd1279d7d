package unnamed;

/** A BluetoothSession's connection options. */
public class ConnectionOptions {
}
