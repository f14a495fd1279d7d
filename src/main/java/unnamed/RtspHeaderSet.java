/*
 * Read-only view over an RTSP message's header multimap, taken from the builder at construction,
 * that answers single-value lookups by header name.
 */
package unnamed;

import java.util.List;

/** The headers of an RTSP message. */
public final class RtspHeaderSet {
    public final HeaderMultimap headers;

    public RtspHeaderSet(CompositeHelper builder) {
        this.headers = builder.headers;
    }

    /** The last value of the header, or null. */
    public String value(String name) {
        List<String> values = headers.valuesOf(name);
        return values.isEmpty() ? null : (String) CollectionHelper.last(values);
    }
}
