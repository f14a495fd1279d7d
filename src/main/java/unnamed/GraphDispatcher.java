package unnamed;

/** The dispatcher of the camera graphs' work; the graphs only hand it on. */
public final class GraphDispatcher {
}
