/*
 * Responds to audio device changes in one of two modes chosen by kind. With kind 0 the target is
 * an AudioDeviceWatcher: it is refreshed, and when its selected device is among those removed, the
 * selection is cleared first. Any other kind makes VoiceAudioManager recapture device ids for its
 * target.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioRouteWatcher extends AudioDeviceCallback {

    public final int kind;

    public final Object target;

    public AudioRouteWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        switch (this.kind) {
            case 0:
                ((AudioDeviceWatcher) this.target).refresh();
                break;
            default:
                addedDevices.getClass();
                VoiceAudioManager.captureDeviceIds((VoiceAudioManager) this.target);
                break;
        }
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        switch (this.kind) {
            case 0:
                AudioDeviceWatcher audioDeviceWatcher = (AudioDeviceWatcher) this.target;
                // Clearing comes before refresh so that refresh never sees a removed device as
                // still selected.
                if (TimeUtil.contains(removedDevices, audioDeviceWatcher.selectedDevice)) {
                    audioDeviceWatcher.selectedDevice = null;
                }
                audioDeviceWatcher.refresh();
                break;
            default:
                removedDevices.getClass();
                VoiceAudioManager.captureDeviceIds((VoiceAudioManager) this.target);
                break;
        }
    }
}
