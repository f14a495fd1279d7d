package unnamed;

/** MP4 orientation metadata: the rotation in degrees. */
public final class e22 implements jz1 {
    public final int a;

    public e22(int orientation) {
        a = orientation;
    }
}
