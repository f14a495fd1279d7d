/*
 * Pairs an image, fixed at construction, with a metadata entry set later by FrameQueue.dispatch.
 */
package unnamed;

/** A captured frame handed to a FrameQueue with the metadata entry it came with. */
public final class Frame {
    public final Object image;
    public Object metadata;

    public Frame(Object image) {
        this.image = image;
    }
}
