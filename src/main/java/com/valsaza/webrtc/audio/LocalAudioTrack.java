/*
 * Pairs a track id with the sinks that receive its captured PCM frames.
 */
package com.valsaza.webrtc.audio;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A local audio track of a WebRTC call; its sinks get the captured PCM. */
public final class LocalAudioTrack {
    public final String id;
    /**
     * Copy-on-write, so sinks can be added or removed while another thread iterates the list to
     * deliver audio; each change copies the list.
     */
    public final List<Sink> sinks = new CopyOnWriteArrayList<>();

    public LocalAudioTrack(String id) {
        this.id = id;
    }

    public void addSink(Sink sink) {
        sinks.add(sink);
    }

    public void removeSink(Sink sink) {
        sinks.remove(sink);
    }

    /** Receives the track's audio: frames of interleaved PCM. */
    public interface Sink {
        void onData(ByteBuffer audioData, int bitsPerSample, int sampleRate, int channels, int frames);
    }
}
