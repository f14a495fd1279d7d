package unnamed;

/** Options for a subtitle parser's output. */
public final class SubtitleOutputOptions {
}
