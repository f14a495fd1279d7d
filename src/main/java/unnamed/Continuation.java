/*
 * Success and failure arrive through the same single resumeWith entry point.
 */
package unnamed;

/** Where a suspended call goes on: resumed with its value, or with a Failure. */
public interface Continuation {
    void resumeWith(Object result);
}
