/*
 * Keeps one stage's processors in a list whose add and remove share the object's lock. Remove
 * drops only the first equal entry, and adding the same processor twice keeps two entries.
 */
package com.valsaza.webrtc.audio;

import java.util.ArrayList;
import java.util.List;

/** The processors registered on a stage of the audio processing. */
public final class AudioProcessingAdapter {
    public final List<Object> processors = new ArrayList<>();

    public synchronized void addProcessor(Object processor) {
        processors.add(processor);
    }

    public synchronized void removeProcessor(Object processor) {
        processors.remove(processor);
    }
}
