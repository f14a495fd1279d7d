/*
 * Returns a track output for each track id and type found.
 */
package unnamed;

/** Receives the tracks an extractor finds. */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
