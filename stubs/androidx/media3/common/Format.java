// Stand-in for androidx.media3's Format (media3 ships only as AARs): the role flags and the
// subsample offset in microseconds (Long.MAX_VALUE for none).
package androidx.media3.common;

import unnamed.FormatBuilder;

public final class Format {
    public final int roleFlags;
    public final long subsampleOffsetUs;

    public Format(FormatBuilder builder) {
        this.roleFlags = builder.roleFlags;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    /** A builder holding this format's values. */
    public FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder();
        builder.roleFlags = roleFlags;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        return builder;
    }
}
