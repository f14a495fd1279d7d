/*
 * A mutable record of a period's uid, its position in microseconds and its ad state.
 */
package unnamed;

/** A period of a timeline: its uid, its position in the window and its ads. */
public final class TimelinePeriod {
    public Object uid;
    public long positionUs;
    public AdPlaybackState adState;
}
