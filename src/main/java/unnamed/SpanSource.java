package unnamed;

/** What a kind-11 provider looks values up for. */
public class SpanSource {
}
