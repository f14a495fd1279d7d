package unnamed;

/** Takes each value handed to it. */
public interface s90 {
    void accept(Object value);
}
