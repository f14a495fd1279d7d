// Stand-in for WebRTC's org.webrtc.EglRenderer (the native WebRTC library is not on Maven): keeps
// its frame and render listeners; the render-thread steps that add them count the caller's latch
// down, as WebRTC's do. It draws nothing.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    public interface FrameListener {
    }

    public interface RenderListener {
    }

    public final List<FrameListener> frameListeners = new ArrayList<>();
    public final List<RenderListener> renderListeners = new ArrayList<>();

    /** Adds a frame listener on the render thread and releases the waiting caller. */
    public static void f(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        renderer.frameListeners.add(listener);
        latch.countDown();
    }

    /** Adds a render listener on the render thread and releases the waiting caller. */
    public static void b(EglRenderer renderer, CountDownLatch latch, RenderListener listener) {
        renderer.renderListeners.add(listener);
        latch.countDown();
    }
}
