package unnamed;

/** Takes the characteristic notifications (or their error) of a BLE subscription. */
public interface NotificationSink extends Mapping {
}
