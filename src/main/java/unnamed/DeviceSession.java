package unnamed;

/** A device's connection: a BleOperation. */
public class DeviceSession extends BleOperation {
}
