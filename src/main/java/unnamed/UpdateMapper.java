/*
 * Its one method maps a ConnectionUpdate to that update's UpdateSource.
 */
package unnamed;

/** Turns a connection update request into the source of its updates. */
public interface UpdateMapper {
    UpdateSource convertRequest(ConnectionUpdate request);
}
