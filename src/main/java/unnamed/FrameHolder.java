/*
 * A single mutable sink reference, null until assigned.
 */
package unnamed;

/** Holds the frames of a capture. */
public class FrameHolder {
    public Object sink;
}
