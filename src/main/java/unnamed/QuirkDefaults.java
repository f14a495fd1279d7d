package unnamed;

/** The request defaults that camera quirks ask for. */
public final class QuirkDefaults {
}
