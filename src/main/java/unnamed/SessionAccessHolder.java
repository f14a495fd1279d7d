/*
 * Immutable wrapper that passes a single SessionAccess along unchanged.
 */
package unnamed;

/** Hands the use case's session access on to its users. */
public final class SessionAccessHolder {
  public final SessionAccess access;

  public SessionAccessHolder(SessionAccess access) {
    this.access = access;
  }
}
