package unnamed;

/** The surface manager of the camera graphs; the graphs only hand it on. */
public final class SurfaceManager {
}
