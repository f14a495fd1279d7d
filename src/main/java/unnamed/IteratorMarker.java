package unnamed;

/** Marks the read-only iterators of this code (ArrayIterator). */
public interface IteratorMarker {
}
