package unnamed;

/** The timestamp adjusters shared by the chunks of one discontinuity sequence. */
public final class TimestampAdjusters {
}
