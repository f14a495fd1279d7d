// Stand-in for WebRTC's org.webrtc.VideoSource (the native WebRTC library is not on Maven): the
// native track source is a sink that the frames a processor hands back are captured into.
package org.webrtc;

public class VideoSource {
    public final VideoSink nativeSource;

    public VideoSource(VideoSink nativeSource) {
        this.nativeSource = nativeSource;
    }

    /** A processed frame captured into the native track source. */
    public static void b(VideoSource source, VideoFrame frame) {
        source.nativeSource.onFrame(frame);
    }
}
