// Stand-in for WebRTC's org.webrtc.VideoFrame (the native WebRTC library is not on Maven): a frame
// buffer with its rotation and timestamp.
package org.webrtc;

public class VideoFrame {
    public interface Buffer {
    }

    public interface I420Buffer extends Buffer {
    }

    public final Buffer buffer;
    public final int rotation;
    public final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        // Unchecked here, unlike WebRTC, which throws on a null buffer or a non-90° rotation.
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }
}
