package unnamed;

/** A reader that a ReaderFactory creates. */
public interface Reader {
}
