package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** An immutable list. */
public abstract class kh1 extends AbstractList<Object> {
    public static final EmptyImmutableListIterator b = new EmptyImmutableListIterator();

    /** The list itself when immutable already, else an immutable copy. */
    public static kh1 q(Collection items) {
        return items instanceof kh1 ? (kh1) items : new sl2(items.toArray());
    }
}
