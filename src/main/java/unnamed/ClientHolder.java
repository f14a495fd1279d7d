package unnamed;

/** The BLE client's connection state: a BleOperation. */
public class ClientHolder extends BleOperation {
}
