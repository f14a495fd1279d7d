/*
 * One method writes an untyped value using an untyped context object.
 */
package unnamed;

/** Writes a value through an encoder context. */
public interface Encoder {
    void encode(Object value, Object context);
}
