/*
 * One callback that accepts one untyped value and returns nothing.
 */
package unnamed;

public interface ErrorHandler {
    void accept(Object value);
}
