/*
 * Keeps the ClockSource given at construction in a final field.
 */
package unnamed;

/** Collects the request listeners of a use case's session. */
public final class RequestListenerHub {
  public final ClockSource clock;

  public RequestListenerHub(ClockSource clock) {
    this.clock = clock;
  }
}
