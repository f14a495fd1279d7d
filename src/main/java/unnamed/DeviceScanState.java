package unnamed;

/** A device scan: a BleOperation. */
public class DeviceScanState extends BleOperation {
}
