/*
 * Keeps the current input devices and a chosen one. refresh reloads the list and fills in the
 * choice only when none is set.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/** Tracks the input devices and the selected one (AudioRouteWatcher kind 0). */
public final class AudioDeviceWatcher {
    public final AudioManager audioManager;
    public AudioDeviceInfo selectedDevice;
    /**
     * Starts empty, so reads before the first refresh see no inputs.
     */
    public AudioDeviceInfo[] inputs = new AudioDeviceInfo[0];

    public AudioDeviceWatcher(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    /** Rereads the inputs; with none selected, the first one is. */
    public void refresh() {
        inputs = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
        // An existing choice is kept even when that device is missing from the new list.
        if (selectedDevice == null && inputs.length > 0) selectedDevice = inputs[0];
    }
}
