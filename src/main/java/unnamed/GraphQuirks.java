package unnamed;

/** The quirks of a camera graph. */
public final class GraphQuirks {
}
