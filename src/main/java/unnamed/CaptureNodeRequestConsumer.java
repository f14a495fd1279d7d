/*
 * Pairs a capture node with a kind number that chooses which requests it handles.
 */
package unnamed;

/** A consumer of a capture node's edge: 0 capture requests, 1 those of a virtual camera, 2 postview requests. */
public final class CaptureNodeRequestConsumer {
    public final int kind;
    public final CaptureNode node;

    public CaptureNodeRequestConsumer(int kind, CaptureNode node) {
        this.kind = kind;
        this.node = node;
    }
}
