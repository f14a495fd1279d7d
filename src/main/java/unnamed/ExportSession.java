/*
 * Each session owns a fresh Result and the notifier that receives it on failure.
 */
package unnamed;

/** An export session: the result it builds and who is told of its failure. */
public final class ExportSession {
    public final Result result = new Result();
    public final ErrorNotifier errorNotifier;

    public ExportSession(ErrorNotifier errorNotifier) {
        this.errorNotifier = errorNotifier;
    }
}
