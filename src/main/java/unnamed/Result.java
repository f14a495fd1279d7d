/*
 * Collects an export's inputs, encoder names and exception in mutable fields, and build copies
 * them into a fresh Result. The copy is shallow: both objects share the same processedInputs list,
 * so later changes to that list show in both.
 */
package unnamed;

import androidx.media3.transformer.ExportException;

import java.util.List;

/** An export result under construction; build() gives a copy of it. */
public final class Result {
    public List<Object> processedInputs;
    public String audioEncoderName;
    public String videoEncoderName;
    public ExportException exception;

    public Result build() {
        Result built = new Result();
        built.processedInputs = processedInputs;
        built.audioEncoderName = audioEncoderName;
        built.videoEncoderName = videoEncoderName;
        built.exception = exception;
        return built;
    }
}
