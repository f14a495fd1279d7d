/*
 * Wraps one FrameProcessor action as a GL task, picked by the action code: 0 finishes, 1 counts
 * one more ready frame and tries to process, and any other value tells the listener of a flush and
 * clears the pending frames.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;

public final class FrameTask implements GlTask {
  /** Selects which of the processor actions {@link #run} performs. */
  public final int action;
  public final FrameProcessor processor;

  public FrameTask(FrameProcessor processor, int action) {
    this.action = action;
    this.processor = processor;
  }

  @Override
  public final void run() throws VideoFrameProcessingException, GlUtil.GlException {
    int action = this.action;
    FrameProcessor processor = this.processor;
    switch (action) {
      case 0:
        if (processor.pendingFrames.isEmpty()) {
          GlHandle handle = processor.glHandle;
          handle.finish();
          GlLog.trace();
        } else {
          // Frames are still queued, so the handle is not finished here; only the finishPending
          // flag is set.
          processor.finishPending = true;
        }

        return;
      case 1:
        ++processor.readyCount;
        processor.maybeProcess();
        return;
      default:
        FrameListener listener = processor.listener;
        if (listener != null) {
          listener.onFlush();
        }

        processor.pendingFrames.clear();
        return;
    }
  }
}
