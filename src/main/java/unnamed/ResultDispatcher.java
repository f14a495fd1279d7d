/*
 * Keeps the Callback that a listing's outcome goes to, either onSuccess with the list or onError
 * with the failure.
 */
package unnamed;

import java.util.List;

/** Hands a listing's outcome to its listener (TaskRunnable kind 0). */
public final class ResultDispatcher {
    public interface Callback {
        void onSuccess(List list);

        void onError(Throwable error);
    }

    public final Callback listener;

    public ResultDispatcher(Callback listener) {
        this.listener = listener;
    }
}
