package unnamed;

/** A request to update a BLE connection. */
public class ConnectionUpdate {
}
