package unnamed;

/** Option keys of a use case. */
public final class jh3 {
    /** The unpacker (xy) that turns a use case's options into capture options. */
    public static final String s0 = "useCase.captureConfigUnpacker";
}
