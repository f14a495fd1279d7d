/*
 * One callback that receives a time value with the FrameEvent tied to it.
 */
package unnamed;

/** Takes a timestamped message (an SEI payload). */
public interface TimestampedListener {
    void onEvent(long time, FrameEvent event);
}
