package unnamed;

/** The corrector of resolutions some cameras report wrongly; the graphs only hand it on. */
public final class ResolutionCorrector {
}
