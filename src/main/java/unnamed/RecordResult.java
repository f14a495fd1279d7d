/*
 * Two public slots that are filled and read by whoever holds the instance.
 */
package unnamed;

/** A mutable slot: the playback loop's current chunk (value) or a finished recording's path. */
public final class RecordResult {
    public Object value;
    public String path;
}
