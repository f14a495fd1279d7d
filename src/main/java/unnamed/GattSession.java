/*
 * Immutable pair of a GATT object and a logger, both typed Object and stored without checks.
 */
package unnamed;

/** A connected peripheral: its GATT and the logger that describes it. */
public final class GattSession {
    public final Object gatt;
    public final Object logger;

    public GattSession(Object gatt, Object logger) {
        this.gatt = gatt;
        this.logger = logger;
    }
}
