/*
 * Mutable holder of the last status code and error, which start as zero and null.
 */
package unnamed;

/** What a BLE status stream last reported: a BleStatus code or an error. */
public class BleContext {
    public int statusCode;
    public Throwable error;
}
