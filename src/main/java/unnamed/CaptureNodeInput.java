/*
 * Describes what feeds a capture node. The size, formats, virtual flag and the two edges are fixed
 * by the constructor. The three surfaces are left unset and assigned afterwards.
 */
package unnamed;

import android.util.Size;

import java.util.List;

/**
 * The input edge of a capture node: the camera's surfaces (main, secondary, postview), the
 * size, input format and output formats, whether the camera is virtual, and the request and postview edges.
 */
public final class CaptureNodeInput {
    /**
     * Null until set; the constructor never assigns any of the surfaces.
     */
    public DeferrableSurface surface;
    public DeferrableSurface secondarySurface;
    public DeferrableSurface postviewSurface;
    public final Size size;
    public final int inputFormat;
    public final List outputFormats;
    public final boolean virtualCamera;
    public final CaptureEdge requestEdge;
    public final CaptureEdge postviewEdge;

    public CaptureNodeInput(Size size, int inputFormat, List formats, boolean virtualCamera, CaptureEdge requestEdge, CaptureEdge postviewEdge) {
        this.size = size;
        this.inputFormat = inputFormat;
        // The list is kept as given, not copied, so changes to the caller's list show through
        // here.
        outputFormats = formats;
        this.virtualCamera = virtualCamera;
        this.requestEdge = requestEdge;
        this.postviewEdge = postviewEdge;
    }
}
