/*
 * A single flag tracks mutability: makeImmutable is one-way for an instance, and mutableCopy is
 * the only way to get an editable message back.
 */
package unnamed;

/** A lite protobuf message: mutable while a builder fills it, immutable once built. */
public class LiteMessage implements MessageContract, Cloneable {
    private boolean mutable = true;

    public boolean isMutable() {
        return this.mutable;
    }

    public void makeImmutable() {
        this.mutable = false;
    }

    /** A mutable shallow copy with the same field values. */
    public LiteMessage mutableCopy() {
        try {
            LiteMessage copy = (LiteMessage) clone();
            // A clone inherits the source's flag, so it is set back to true here; fields are
            // shallow copies that share their referenced objects.
            copy.mutable = true;
            return copy;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so clone doesn't throw here, and reaching this
            // branch would signal a broken invariant.
            throw new AssertionError(e);
        }
    }
}
