/*
 * Listener contract receiving each event with its matching log request.
 */
package unnamed;

/** Hears model download events, each with the log request for its model. */
public interface ModelTaskListener {
    void onModelEvent(ModelEvent event, LogRequest request);
}
