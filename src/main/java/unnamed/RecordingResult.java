/*
 * Holds one flag that RecordingStopTask reads to choose between answering with the path and
 * deleting the file.
 */
package unnamed;

/** Whether a WAV recording was written whole. */
public final class RecordingResult {
    public boolean success;
}
