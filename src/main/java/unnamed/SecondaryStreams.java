/*
 * Immutable holder that passes a camera graph's quirks, listener and scope together to the
 * secondary-stream code.
 */
package unnamed;

/** The secondary streams of a camera graph. */
public final class SecondaryStreams {
  public final GraphQuirks quirks;
  public final GraphListener listener;
  public final GraphScope scope;

  public SecondaryStreams(GraphQuirks quirks, GraphListener listener, GraphScope scope) {
    this.quirks = quirks;
    this.listener = listener;
    this.scope = scope;
  }
}
