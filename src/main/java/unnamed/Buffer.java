package unnamed;

/** A buffer whose length a ReaderFactory reads. */
public class Buffer {
}
