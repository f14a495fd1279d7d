/*
 * An immutable span record of two offsets and a Type. The constructor stores them as given, so
 * callers must keep start no greater than end.
 */
package unnamed;

/** A span of a text, from start to end (exclusive), of its type. */
public class StringAttribute {
    /** Span types: VERBATIM is read out character by character, LANGUAGE carries a language tag. */
    public enum Type { VERBATIM, LANGUAGE }

    /**
     * start is inclusive, and end is one past the last character.
     */
    public final int start;
    public final int end;
    public final Type type;

    public StringAttribute(int start, int end, Type type) {
        this.start = start;
        this.end = end;
        this.type = type;
    }
}
