/*
 * A one-method sink that takes its values as plain Object.
 */
package unnamed;

/** Takes each value handed to it. */
public interface CuesConsumer {
    void accept(Object value);
}
