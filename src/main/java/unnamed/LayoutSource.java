package unnamed;

/** The layout a kind-4 provider is built over. */
public class LayoutSource {
}
