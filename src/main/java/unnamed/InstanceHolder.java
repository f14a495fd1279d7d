/*
 * get always returns the object given at construction. routedDevice is a separate mutable slot
 * that stays null until setRoutedDevice is called, and each call replaces the previous device.
 */
package unnamed;

import android.media.AudioDeviceInfo;

/**
 * Holds a value and provides it (the engine's messenger, a provided value); as the audio
 * capabilities receiver it keeps the device that audio is routed to.
 */
public final class InstanceHolder implements DependencyProvider {
    public final Object instance;
    public AudioDeviceInfo routedDevice;

    public InstanceHolder(Object value) {
        instance = value;
    }

    @Override
    public Object get() {
        return instance;
    }

    public void setRoutedDevice(AudioDeviceInfo device) {
        routedDevice = device;
    }
}
