/*
 * Combines two roles: the CaptureNodeImageReader methods forward unchanged to an ImageReaderProxy
 * target, and namesAndValues holds a header list in which each name is followed by its value. kind
 * is only stored; nothing here branches on it.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/** Picked by kind; kind 28 wraps a reader (ImageReaderProxy) for a virtual camera, whose frames carry no capture metadata. */
public final class HeadersBuilder implements CaptureNodeImageReader {
    public final int kind;
    public final Object target;
    /** Kind 3, an HTTP header builder: names and values, alternating. */
    public final java.util.ArrayList<String> namesAndValues = new java.util.ArrayList<>();

    public HeadersBuilder(int kind) {
        // Leaves target null, so only the header list is usable.
        this(kind, null);
    }

    public HeadersBuilder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Surface getSurface() {
        return ((ImageReaderProxy) target).getSurface();
    }

    @Override
    public void setOnImageAvailableListener(CaptureNodeImageListener listener, Executor executor) {
        ((ImageReaderProxy) target).setOnImageAvailableListener(listener, executor);
    }

    @Override
    public void close() {
        ((ImageReaderProxy) target).close();
    }

    /** Kind 3: removes every header of the name, in any case. */
    public void removeAll(String name) {
        // Walks the name slots from the back in steps of two, so a removal never shifts a pair not
        // yet visited. For example, [A,1,b,2,a,3] with "a" loses the pair at 4-5, then the pair at
        // 0-1, leaving [b,2].
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2)
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                // The value is removed first so that index i still points at the name.
                namesAndValues.remove(i + 1);
                namesAndValues.remove(i);
            }
    }
}
