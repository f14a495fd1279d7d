/*
 * Mutable builder with public fields; whoever sets success or reason must also set its flags bit,
 * or build and ModelEvent treat the value as unset.
 */
package unnamed;

import com.google.mlkit.common.sdkinternal.ModelType;

/** Builds a ModelEvent; flags records the primitives set (1 success, 4 reason). */
public final class ModelEventBuilder {
    public boolean success;
    public int flags;
    public ModelType modelType;
    public DownloadStatus downloadStatus;
    public ErrorCode errorCode;
    public int reason;

    /** Success, the model type, download status and error code are required. */
    public ModelEvent build() {
        // Bit 1 stands in for success; reason is optional and not checked.
        if ((flags & 1) == 0 || modelType == null || downloadStatus == null || errorCode == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new ModelEvent(this);
    }
}
