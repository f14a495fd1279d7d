/*
 * Carries a model event to its listener and builds the log request from the model's name and hash
 * at run time; kind is only stored.
 */
package unnamed;

import com.google.mlkit.common.model.RemoteModel;

/** Kind 5: hands a model event to the listener with the logger's log request for the model. */
public final class EventRunnable implements Runnable {
    public final ModelDownloadLogger logger;
    public final ModelTaskListener listener;
    public final ModelEvent event;
    public final RemoteModel model;
    public final int kind;

    public EventRunnable(ModelDownloadLogger logger, ModelTaskListener listener, ModelEvent event, RemoteModel model, int kind) {
        this.logger = logger;
        this.listener = listener;
        this.event = event;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The request is rebuilt on every run, so it uses the logger's state at that moment.
        listener.onModelEvent(event, logger.buildRequest(model.getModelName(), model.getModelHash()));
    }
}
