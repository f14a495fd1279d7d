/*
 * One method maps a source to an integer track type.
 */
package unnamed;

/** Reads the track type a source offers. */
public interface Extractor {
    int trackType(Source source);
}
