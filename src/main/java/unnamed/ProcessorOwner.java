/*
 * Holds an untyped listener reference, which is null until assigned.
 */
package unnamed;

/** Owns a video frame processor: its listener is told the processor's events. */
public class ProcessorOwner {
    public Object listener;
}
