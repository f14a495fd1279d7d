/*
 * Keeps the capture node whose reader it listens to.
 */
package unnamed;

/** Listens to a capture node's reader for available images. */
public final class CaptureNodeImageListener {
    public final CaptureNode node;

    public CaptureNodeImageListener(CaptureNode node) {
        this.node = node;
    }
}
