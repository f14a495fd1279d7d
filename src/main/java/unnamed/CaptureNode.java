package unnamed;

/** A node picked by kind; kind 14 is a capture node: b/c its main/secondary reader (SafeCloseImageReaderProxy), d its input edge (CaptureNodeInput). */
public final class CaptureNode {
    public final int kind;
    public Object mainReader;
    public Object secondaryReader;
    public Object inputEdge;

    public CaptureNode(int kind) {
        this.kind = kind;
    }
}
