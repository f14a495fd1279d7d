/*
 * One callback receives the partial result together with the export exception.
 */
package unnamed;

import androidx.media3.transformer.ExportException;

/** Told when an export fails, with the result built so far. */
public interface ErrorNotifier {
    void notifyError(Result result, ExportException exception);
}
