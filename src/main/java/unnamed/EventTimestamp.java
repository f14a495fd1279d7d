package unnamed;

/** The time of a playback event. */
public class EventTimestamp {
}
