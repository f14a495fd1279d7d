/*
 * Three static maps, filled once at class load, name a few standard Bluetooth attributes by a
 * lowercase four-digit hex key. shortName produces keys in exactly that form, so its result can be
 * looked up in the maps.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Names of common Bluetooth SIG services, characteristics and descriptors, by 16-bit short UUID. */
public final class GattUuids {
    public static final Map<String, String> serviceNames = new HashMap<>();
    public static final Map<String, String> characteristicNames = new HashMap<>();
    public static final Map<String, String> descriptorNames = new HashMap<>();

    static {
        serviceNames.put("1800", "Generic Access");
        serviceNames.put("1801", "Generic Attribute");
        serviceNames.put("180a", "Device Information");
        serviceNames.put("180f", "Battery Service");
        characteristicNames.put("2a00", "Device Name");
        characteristicNames.put("2a01", "Appearance");
        characteristicNames.put("2a19", "Battery Level");
        characteristicNames.put("2a29", "Manufacturer Name String");
        descriptorNames.put("2901", "Characteristic User Description");
        descriptorNames.put("2902", "Client Characteristic Configuration");
    }

    /** "180f" for 0000180f-0000-1000-8000-00805f9b34fb; null for a UUID off the Bluetooth base. */
    public static String shortName(UUID uuid) {
        long msb = uuid.getMostSignificantBits();
        // Trace for 0000180f-0000-1000-8000-00805f9b34fb: msb is 0x0000180f00001000, and the mask
        // clears bits 32-47, leaving 0x1000, which matches. Any other low half, or any stray bit
        // in the top 16 or low 32 bits, returns null.
        if (uuid.getLeastSignificantBits() != 0x800000805f9b34fbL || (msb & 0xffff0000ffffffffL) != 0x1000L) return null;
        // Bits 32-47 of msb hold the short UUID. %04x keeps leading zeros and prints lowercase, so
        // 0x180f becomes "180f" and matches the map keys.
        return String.format("%04x", (msb >>> 32) & 0xffff);
    }
}
