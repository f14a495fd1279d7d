package unnamed;

import java.util.List;

/** The quirks known for a device. */
public final class ak2 {
    public final List quirks;

    public ak2(List quirks) {
        this.quirks = quirks;
    }

    /** The quirk of that class, or null. */
    public Object b(Class type) {
        for (Object quirk : quirks) if (type.isInstance(quirk)) return quirk;
        return null;
    }
}
