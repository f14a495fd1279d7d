// Stand-in for WebRTC's org.webrtc.VideoSink (the native WebRTC library is not on Maven).
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
