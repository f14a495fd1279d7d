package unnamed;

import android.util.Size;

import java.util.List;

/**
 * The input edge of a capture node: the camera's surfaces (a main, b secondary, c postview), the
 * size, input format and output formats (f), whether the camera is virtual, and the request and postview edges.
 */
public final class zj {
    public hj0 a;
    public hj0 b;
    public hj0 c;
    public final Size d;
    public final int e;
    public final List f;
    public final boolean g;
    public final CaptureEdge h;
    public final CaptureEdge i;

    public zj(Size size, int inputFormat, List formats, boolean virtualCamera, CaptureEdge requestEdge, CaptureEdge postviewEdge) {
        d = size;
        e = inputFormat;
        f = formats;
        g = virtualCamera;
        h = requestEdge;
        i = postviewEdge;
    }
}
