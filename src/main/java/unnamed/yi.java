package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

/** Passes an AudioTrack's routed device (AppUpdater kind 4) on to the capabilities receiver. */
public final class yi implements AudioRouting.OnRoutingChangedListener {
    public final AppUpdater a;

    public yi(AppUpdater owner) {
        a = owner;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        AudioDeviceInfo device = router.getRoutedDevice();
        if (device != null) ((InstanceHolder) a.peer).setRoutedDevice(device);
    }
}
