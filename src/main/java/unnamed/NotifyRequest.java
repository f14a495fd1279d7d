package unnamed;

/** A characteristic's notifications: a BleOperation. */
public class NotifyRequest extends BleOperation {
}
