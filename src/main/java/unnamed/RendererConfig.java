package unnamed;

/** The configuration a renderer is enabled with. */
public final class RendererConfig {
}
