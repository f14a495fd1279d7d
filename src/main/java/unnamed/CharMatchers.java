package unnamed;

/** Shared matchers. */
public final class CharMatchers {
    /** Matches nothing: a splitter with it trims no characters. */
    public static final SingleCharMatcher DEFAULT = new SingleCharMatcher(-1);
}
