/*
 * Immutable event copied from a builder at construction.
 */
package unnamed;

import com.google.mlkit.common.sdkinternal.ModelType;

/** A model download event; reason is null when none was given. */
public final class ModelEvent {
    public final boolean success;
    public final ModelType modelType;
    public final DownloadStatus downloadStatus;
    public final ErrorCode errorCode;
    public final Integer reason;

    public ModelEvent(ModelEventBuilder builder) {
        success = builder.success;
        modelType = builder.modelType;
        downloadStatus = builder.downloadStatus;
        errorCode = builder.errorCode;
        // Bit 4 of flags marks reason as set; without it reason becomes null, so an unset 0 is
        // never reported. Example: flags 5 keeps reason, flags 1 drops it.
        reason = (builder.flags & 4) != 0 ? builder.reason : null;
    }

    public static ModelEventBuilder builder() {
        return new ModelEventBuilder();
    }
}
