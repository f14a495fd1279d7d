package unnamed;

/** The clock that components read time from. */
public class ClockSource {
}
