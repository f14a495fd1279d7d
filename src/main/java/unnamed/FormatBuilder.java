/*
 * Mutable fields read when a media format is built: roleFlags starts at 0 and subsampleOffsetUs at
 * Long.MAX_VALUE.
 */
package unnamed;

/** The values a media format (androidx.media3.common.Format) is built from. */
public final class FormatBuilder {
    public int roleFlags;
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
