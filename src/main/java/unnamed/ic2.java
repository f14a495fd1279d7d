package unnamed;

/** The state of a PGS display set being decoded: bitmap data, palette, plane and object sizes. */
public final class ic2 {
    public final ParsableByteArray a = new ParsableByteArray();
    public final int[] b = new int[256];
    /** Whether a palette was read. */
    public boolean c;
    /** Plane width and height, object position, bitmap width and height. */
    public int d, e, f, g, h, i;
}
