/*
 * A callback that takes each ResultEvent, value or error, through handle.
 */
package unnamed;

/** Takes a result event. */
public interface ResultHandler {
    void handle(ResultEvent event);
}
