/*
 * Groups the graph quirks, listener and scope that a camera graph's primary streams are set up
 * with; all are fixed at construction.
 */
package unnamed;

/** The primary streams of a camera graph. */
public final class PrimaryStreams {
  public final GraphQuirks quirks;
  public final GraphListener listener;
  public final GraphScope scope;

  public PrimaryStreams(GraphQuirks quirks, GraphListener listener, GraphScope scope) {
    this.quirks = quirks;
    this.listener = listener;
    this.scope = scope;
  }
}
