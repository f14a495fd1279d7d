package unnamed;

/** The receiver of frames dropped from a FrameQueue (they are closed). */
public final class CaptureTarget {
}
