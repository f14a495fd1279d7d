package unnamed;

/** The reference service of the camera graphs; the graphs only hand it on. */
public final class ReferenceService {
}
