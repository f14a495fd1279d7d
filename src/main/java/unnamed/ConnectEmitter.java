package unnamed;

/** Takes the connection events (or the error) of a BLE connect. */
public interface ConnectEmitter extends Mapping {
}
