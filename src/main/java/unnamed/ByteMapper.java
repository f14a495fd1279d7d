/*
 * A function from one value to another, both typed as Object.
 */
package unnamed;

public interface ByteMapper {
    Object apply(Object value);
}
