/*
 * An immutable value of four edge sizes, with NONE as the all-zero instance. max combines two
 * insets side by side, and equals and hashCode compare all four fields.
 */
package unnamed;

/** Four edge sizes in pixels. */
public final class Insets {
    public static final Insets NONE = new Insets(0, 0, 0, 0);
    public final int left, top, right, bottom;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The per-side maximum. */
    public static Insets max(Insets a, Insets b) {
        // Example: (1, 5, 0, 2) and (3, 4, 0, 0) give (3, 5, 0, 2).
        return new Insets(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Insets)) return false;
        Insets i = (Insets) o;
        return left == i.left && top == i.top && right == i.right && bottom == i.bottom;
    }

    @Override
    public int hashCode() {
        // A base-31 polynomial over left, top, right and bottom, so equal insets always hash
        // alike.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
