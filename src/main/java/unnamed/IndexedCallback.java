/*
 * Maps a job's completion cause onto a FutureCompleter: null completes it with a null result, a
 * CancellationException cancels it, and any other cause becomes its exception. invoke always
 * returns null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** A callback picked by kind; kind 2: a job's completion cause completes the FutureCompleter. */
public final class IndexedCallback implements Mapping {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object cause) {
        FutureCompleter completer = (FutureCompleter) target;
        if (cause == null) completer.set(null);
        else if (cause instanceof CancellationException) completer.setCancelled();
        else completer.setException((Throwable) cause);
        return null;
    }
}
