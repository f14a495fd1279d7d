/*
 * Immutable wrapper around the raw list that one GATT discovery returned.
 */
package unnamed;

import java.util.List;

/** The GATT services a discovery found. */
public final class ServiceList {
    public final List services;

    public ServiceList(List services) {
        this.services = services;
    }
}
