package unnamed;

/** Unpacks a use case's options into capture options. */
public interface xy {
    void a(ff1 config, lc3 builder);
}
