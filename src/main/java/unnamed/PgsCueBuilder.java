/*
 * Collects the pieces of a PGS display set as its segments are read: the object's bitmap bytes, a
 * palette with one slot for each 8-bit index, and the plane and object geometry.
 */
package unnamed;

/** The state of a PGS display set being decoded: bitmap data, palette, plane and object sizes. */
public final class PgsCueBuilder {
    public final ParsableByteArray bitmapData = new ParsableByteArray();
    public final int[] colors = new int[256];
    /** Whether a palette was read. */
    public boolean colorsSet;
    /** Plane width and height, object position, bitmap width and height. */
    public int planeWidth, planeHeight, bitmapX, bitmapY, bitmapWidth, bitmapHeight;
}
