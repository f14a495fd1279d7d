package unnamed;

/** A group of tracks: a is their count, b their formats. */
public final class dc3 {
    public final int a;
    public final Object[] b;

    public dc3(Object... formats) {
        a = formats.length;
        b = formats;
    }
}
