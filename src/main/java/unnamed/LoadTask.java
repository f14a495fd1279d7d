/*
 * Mutable handler slot typed as Object, null until it is assigned.
 */
package unnamed;

/** A load whose commands go to its handler. */
public class LoadTask {
    public Object handler;
}
