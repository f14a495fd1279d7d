package unnamed;

import com.google.mlkit.common.sdkinternal.ModelType;

/** A model download event; reason is null when none was given. */
public final class ModelEvent {
    public final boolean success;
    public final ModelType modelType;
    public final DownloadStatus downloadStatus;
    public final ErrorCode errorCode;
    public final Integer reason;

    public ModelEvent(ModelEventBuilder b) {
        success = b.success;
        modelType = b.modelType;
        downloadStatus = b.downloadStatus;
        errorCode = b.errorCode;
        reason = (b.flags & 4) != 0 ? b.reason : null;
    }

    public static ModelEventBuilder builder() {
        return new ModelEventBuilder();
    }
}
