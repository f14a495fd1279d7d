/*
 * An abstract base that stores one output target at construction for subclasses to use.
 */
package unnamed;

/** Base of the readers of tag payloads; output is where the reader sends what it parses. */
public abstract class TagReader {
    public final Object output;

    public TagReader(Object output) {
        this.output = output;
    }
}
