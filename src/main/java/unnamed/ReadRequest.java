package unnamed;

/** A characteristic read: a BleOperation. */
public class ReadRequest extends BleOperation {
}
