// Stand-in for androidx.media3's Format under its renamed name b (media3 ships only as AARs):
// f is the role flags, u the subsample offset in microseconds (Long.MAX_VALUE for none).
package androidx.media3.common;

import unnamed.FormatBuilder;

public final class b {
    public final int f;
    public final long u;

    public b(FormatBuilder builder) {
        this.f = builder.roleFlags;
        this.u = builder.subsampleOffsetUs;
    }

    /** A builder holding this format's values. */
    public FormatBuilder a() {
        FormatBuilder builder = new FormatBuilder();
        builder.roleFlags = f;
        builder.subsampleOffsetUs = u;
        return builder;
    }
}
