/*
 * Formats the peripheral address with a fixed label, and a UUID in its standard hyphenated form.
 */
package unnamed;

import java.util.UUID;

/** The peripheral address and UUIDs as the BLE log prints them. */
public final class UuidFormatter {
    public static String formatAddress(String address) {
        return "PERIPHERAL ADDRESS: " + address;
    }

    public static String formatUuid(UUID uuid) {
        return uuid.toString();
    }
}
