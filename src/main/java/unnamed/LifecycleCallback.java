/*
 * Callback interface with three no-argument events and currentInfo, which returns a DeviceInfo.
 */
package unnamed;

public interface LifecycleCallback {
    void onStart();

    void onFinish();

    void onClose();

    DeviceInfo currentInfo();
}
