/*
 * Keeps a plugin's local audio tracks by id and one post-processing adapter for captured
 * microphone audio.
 */
package com.valsaza.webrtc;

import com.valsaza.webrtc.audio.AudioProcessingAdapter;
import com.valsaza.webrtc.audio.LocalAudioTrack;
import java.util.HashMap;
import java.util.Map;

/** The WebRTC plugin: its local tracks by id and the capture post-processing of the microphone. */
public final class FlutterWebRTCPlugin {
    /** The attached plugin (the last one made). */
    public static FlutterWebRTCPlugin sharedSingleton;
    /**
     * A plain HashMap with no locking of its own.
     */
    public final Map<String, LocalAudioTrack> localTracks = new HashMap<>();
    private final AudioProcessingController audioProcessingController = new AudioProcessingController();

    public FlutterWebRTCPlugin() {
        // Each new plugin overwrites the static reference, so the one made last is the shared one.
        sharedSingleton = this;
    }

    public AudioProcessingController getAudioProcessingController() {
        return audioProcessingController;
    }

    /** Holds the adapter that sees the captured audio after processing. */
    public static final class AudioProcessingController {
        public final AudioProcessingAdapter capturePostProcessing = new AudioProcessingAdapter();
    }
}
