/*
 * Receives a track's format and its samples; each sample arrives as bytes through sampleData and
 * is then described by a sampleMetadata call, as ViewLibrary does.
 */
package unnamed;

/** Receives one track's format, sample bytes and sample metadata. */
public interface TrackOutput {
    void format(androidx.media3.common.Format format);

    /** Takes length bytes from data, moving its position on. */
    void sampleData(int length, FrameEvent data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
