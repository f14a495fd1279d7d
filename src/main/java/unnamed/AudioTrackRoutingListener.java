/*
 * Listens for routing changes of an AudioTrack and passes the newly routed device to the owner's
 * peer.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

/** Passes an AudioTrack's routed device (AppUpdater kind 4) on to the capabilities receiver. */
public final class AudioTrackRoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final AppUpdater owner;

    public AudioTrackRoutingListener(AppUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        AudioDeviceInfo device = router.getRoutedDevice();
        // A change that reports no routed device is not passed on.
        if (device != null) ((InstanceHolder) owner.peer).setRoutedDevice(device);
    }
}
