/*
 * A unit of GL-thread work whose run may throw media3's VideoFrameProcessingException or
 * GlUtil.GlException to its caller.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;

/** Work run on the GL thread. */
public interface GlTask {
    void run() throws VideoFrameProcessingException, GlUtil.GlException;
}
