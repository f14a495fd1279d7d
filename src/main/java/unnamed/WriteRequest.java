package unnamed;

/** A characteristic write: a BleOperation. */
public class WriteRequest extends BleOperation {
}
