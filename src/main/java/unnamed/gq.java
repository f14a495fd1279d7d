package unnamed;

/** Listens to a capture node's reader for available images. */
public final class gq {
    public final ve node;

    public gq(ve node) {
        this.node = node;
    }
}
