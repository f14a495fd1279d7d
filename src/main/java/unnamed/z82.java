package unnamed;

/** Makes a source from another. */
public interface z82 {
    n82 i(u52 input);
}
