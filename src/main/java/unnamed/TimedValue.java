/*
 * A BaseRecord subclass that adds one mutable long timestamp field.
 */
package unnamed;

public final class TimedValue extends BaseRecord {
   public long timestamp;
}
