// Stand-in for WebRTC's org.webrtc.VideoFileRenderer (the native WebRTC library is not on Maven):
// counts the frames its render thread is handed and keeps the last buffer; it writes no file.
package org.webrtc;

public class VideoFileRenderer {
    public int framesRendered;
    public VideoFrame.I420Buffer lastBuffer;

    /** The render-thread step of one frame. */
    public static void d(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        // Releases neither buffer nor frame, unlike WebRTC's renderer, which releases both.
        renderer.lastBuffer = buffer;
        renderer.framesRendered++;
    }
}
