/*
 * Callback interface whose accept receives each item in turn and returns nothing.
 */
package unnamed;

/** Takes the items of a stream one by one. */
public interface ItemConsumer {
    void accept(Object item);
}
