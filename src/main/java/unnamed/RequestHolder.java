/*
 * Ties a load request to its final Session reference.
 */
package unnamed;

/** A load request and the session it belongs to. */
public final class RequestHolder {
    public final Session session;

    public RequestHolder(Session session) {
        this.session = session;
    }
}
