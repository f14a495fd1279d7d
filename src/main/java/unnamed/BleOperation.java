/*
 * Holds the latest value or error produced by a BLE operation's callbacks.
 */
package unnamed;

/** A BLE request (connection, read, write, notification, scan) and what its callbacks last handed it. */
public class BleOperation {
    public Object value;
    public Throwable error;

    /** Keeps a callback's value, or its error. */
    public void keep(Object outcome) {
        // A Throwable replaces only the error and anything else replaces only the value, so an
        // earlier value survives a later error.
        if (outcome instanceof Throwable) error = (Throwable) outcome;
        else value = outcome;
    }
}
