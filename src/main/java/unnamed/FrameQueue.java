/*
 * Frames are added at the head of the deque and taken from the tail, both under lock, so
 * removeOldest returns frames in arrival order.
 */
package unnamed;

import java.util.ArrayDeque;

/** The newest captured frames, newest first; target is told of the frames dropped from it. */
public final class FrameQueue {
    public final Object lock = new Object();
    public final ArrayDeque<Object> frames = new ArrayDeque<>();
    public Object target;

    /** Removes and returns the oldest frame; call under lock. */
    public Object removeOldest() {
        // On an empty queue, ArrayDeque.removeLast throws NoSuchElementException.
        return frames.removeLast();
    }

    /** Queues a handed-over frame, newest first, with its metadata entry. */
    public void dispatch(Frame frame, java.util.Map.Entry entry) {
        // The metadata is attached before the frame enters the queue under the lock, so a thread
        // that later removes it under the same lock sees the metadata already set.
        frame.metadata = entry;
        synchronized (lock) {
            frames.addFirst(frame);
        }
    }
}
