package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The iterator of an empty immutable list. */
public final class yz0 implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
