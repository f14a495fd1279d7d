package unnamed;

import android.media.AudioDeviceInfo;

/**
 * Holds a value and provides it (the engine's messenger, a provided value); as the audio
 * capabilities receiver it keeps the device that audio is routed to.
 */
public final class oo2 implements kw0 {
    public final Object a;
    public AudioDeviceInfo b;

    public oo2(Object value) {
        a = value;
    }

    @Override
    public Object get() {
        return a;
    }

    public void d(AudioDeviceInfo device) {
        b = device;
    }
}
