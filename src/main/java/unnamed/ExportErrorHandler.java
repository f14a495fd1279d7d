/*
 * One callback receives the exception when an export fails.
 */
package unnamed;

import androidx.media3.transformer.ExportException;

/** Told when an export fails. */
public interface ExportErrorHandler {
    void onError(ExportException exception);
}
