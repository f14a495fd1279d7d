/*
 * Stores an upstream timer source, a callback and a kind number, all fixed at construction, so
 * another part can build the source from them.
 */
package unnamed;

/** A source made from an upstream source and a callback, picked by kind. */
public final class CallbackObservable implements ReactiveSource {
    public final TimerObservable upstream;
    public final us2 callback;
    public final int kind;

    public CallbackObservable(TimerObservable upstream, us2 callback, int kind) {
        this.upstream = upstream;
        this.callback = callback;
        this.kind = kind;
    }
}
