/*
 * Runs FrameTask directly with different second arguments against a FrameProcessor and a recording
 * listener. With 0, the GL handle is finished, or only marked for finishing while frames are still
 * pending. With 1, a pending frame is delivered and a finish that was asked for is completed. With
 * 2, pending frames are dropped and onFlush is called. The calls share the processor's
 * pendingFrames and finishPending state, so their order matters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class FrameTaskTest {
    @Test
    public void finishesProcessesAndFlushes() throws Exception {
        List<Object> seen = new ArrayList<>();
        FrameListener listener = new FrameListener() {
            @Override public void onFrame(Object frame) { seen.add(frame); }
            @Override public void onFlush() { seen.add("flush"); }
        };
        FrameProcessor processor = new FrameProcessor(new GlHandle(), listener);
        processor.pendingFrames.add("f1");
        // A frame is still pending, so 0 only sets finishPending and leaves the handle open.
        new FrameTask(processor, 0).run();
        assertTrue(processor.finishPending);
        assertFalse(processor.glHandle.finished);
        // 1 delivers f1. Since a finish was asked for, the handle is finished afterwards.
        new FrameTask(processor, 1).run();
        assertEquals(List.of("f1"), seen);
        assertTrue(processor.glHandle.finished);

        FrameProcessor idle = new FrameProcessor(new GlHandle(), listener);
        // With nothing pending, 0 finishes at once.
        new FrameTask(idle, 0).run();
        assertTrue(idle.glHandle.finished);

        processor.pendingFrames.add("f2");
        // 2 empties the queue without delivering f2, and reports only the flush.
        new FrameTask(processor, 2).run();
        assertTrue(processor.pendingFrames.isEmpty());
        assertEquals(List.of("f1", "flush"), seen);
    }
}
