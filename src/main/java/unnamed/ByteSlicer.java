/*
 * Takes length bytes of source starting at offset and returns them as a byte array.
 */
package unnamed;

public interface ByteSlicer {
    byte[] slice(byte[] source, int offset, int length);
}
