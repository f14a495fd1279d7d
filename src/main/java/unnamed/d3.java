package unnamed;

/** A span of a text, from a to b (exclusive), of type c. */
public class d3 {
    /** Span types: VERBATIM is read out character by character, LANGUAGE carries a language tag. */
    public enum Type { VERBATIM, LANGUAGE }

    public final int a;
    public final int b;
    public final Type c;

    public d3(int start, int end, Type type) {
        a = start;
        b = end;
        c = type;
    }
}
