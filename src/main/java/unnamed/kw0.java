package unnamed;

/** Provides a value. */
public interface kw0 {
    Object get();
}
