/*
 * Mutable node state; its readers and input edge are untyped Objects set after construction, so
 * callers must cast them.
 */
package unnamed;

/** A node picked by kind; kind 14 is a capture node: its main and secondary readers (SafeCloseImageReaderProxy) and its input edge (CaptureNodeInput). */
public final class CaptureNode {
    public final int kind;
    public Object mainReader;
    public Object secondaryReader;
    public Object inputEdge;

    public CaptureNode(int kind) {
        this.kind = kind;
    }
}
