/*
 * Mutable link whose consumer is assigned after creation and may be null.
 */
package unnamed;

/** An edge of the capture pipeline: what is sent along it goes to its consumer. */
public final class CaptureEdge {
    public CaptureNodeRequestConsumer consumer;
}
