/*
 * Creates Readers and reports buffer lengths, with -1 for unknown.
 */
package unnamed;

public interface ReaderFactory {
    Reader createReader();

    /** The length of what a buffer holds, or -1 when unknown. */
    long readLength(Buffer buffer);
}
