/*
 * Wraps a raw list of quirk objects; get returns the first element that is an instance of the
 * class, or null when none is.
 */
package unnamed;

import java.util.List;

/** The quirks known for a device. */
public final class Quirks {
    public final List quirks;

    public Quirks(List quirks) {
        this.quirks = quirks;
    }

    /** The quirk of that class, or null. */
    public Object get(Class type) {
        for (Object quirk : quirks) if (type.isInstance(quirk)) return quirk;
        return null;
    }
}
