/*
 * Observes one inner source of a ConcatMapObserver. Values pass straight downstream. Completion or
 * an error clears the parent's active flag and calls drain, so the parent can move on. The
 * subscription's disposable is stored with DisposableHelper.replace.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/** Kind 0: the observer of ConcatMapObserver's current inner source; its values go downstream. */
public final class InnerObserver extends AtomicReference<Disposable> implements Observer {
    public final Observer downstream;
    public final ConcatMapObserver parent;
    public final int kind;

    public InnerObserver(Observer downstream, ConcatMapObserver parent, int kind) {
        this.downstream = downstream;
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    /** Recorded; without delayErrors the upstream stops at once. The next drain reports it. */
    @Override
    public void onError(Throwable e) {
        ConcatMapObserver p = parent;
        // When addThrowable refuses the error, it goes to RxPlugins.onError instead of to the
        // parent.
        if (p.errors.addThrowable(e)) {
            if (!p.delayErrors) {
                p.upstream.dispose();
            }
            // Cleared before drain, so the parent sees no running inner source when it drains.
            p.active = false;
            p.drain();
        } else {
            RxPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        // Completion only clears active and drains; whether another source starts is left to the
        // parent.
        parent.active = false;
        parent.drain();
    }
}
