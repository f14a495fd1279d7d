package unnamed;

/** Tells (a Boolean) whether a scanned BLE device matches. */
public interface DeviceMatcher extends Mapping {
}
