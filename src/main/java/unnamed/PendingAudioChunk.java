/*
 * Carries one chunk of PCM bytes together with its playback generation and the reply to answer
 * once it has played. The array is stored as given, not copied.
 */
package unnamed;

/** PCM bytes to play, the playback generation they belong to and the reply to answer once played. */
public final class PendingAudioChunk {
    public final byte[] data;
    public final int version;
    public final ResultWrapper result;

    public PendingAudioChunk(byte[] data, int version, ResultWrapper result) {
        this.data = data;
        this.version = version;
        this.result = result;
    }
}
