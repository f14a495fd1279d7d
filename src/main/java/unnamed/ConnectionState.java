package unnamed;

/** Takes the state changes of a BLE device connection. */
public interface ConnectionState extends Mapping {
}
