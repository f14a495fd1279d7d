package unnamed;

/** Listens to a capture node's reader for available images. */
public final class CaptureNodeImageListener {
    public final ve node;

    public CaptureNodeImageListener(ve node) {
        this.node = node;
    }
}
