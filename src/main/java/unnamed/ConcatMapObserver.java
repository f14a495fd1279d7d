/*
 * Relays the values of upstream ObservableSources to the downstream one source at a time, in
 * arrival order. Sources wait in a queue, which is the upstream itself when it fuses and a bounded
 * single-producer queue otherwise. Every signal calls drain, whose AtomicInteger counter lets only
 * one thread run the loop at a time. While active is set, drain takes no new source, so it never
 * starts a second one alongside the current one. Errors collect in a shared AtomicThrowable and go
 * out either at once or after everything finishes, as delayErrors chooses.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatMapObserver extends AtomicInteger implements Observer, Disposable {
    /**
     * Set while a non-Callable source is subscribed to the inner observer; drain takes no new item
     * while it is true.
     */
    public volatile boolean active;

    /**
     * When fusion was granted the upstream is itself the queue, so onNext does not offer to it.
     */
    public int fusionMode;
    public final Observer downstream;
    public final Function mapper;
    public SimpleQueue queue;
    public volatile boolean disposed;
    public Disposable upstream;
    public volatile boolean done;
    /**
     * False: the first recorded error is emitted on the next pass and the queue is cleared. True:
     * errors wait until upstream is done and the queue is empty.
     */
    public final boolean delayErrors;
    public final AtomicThrowable errors;
    public final InnerObserver inner;
    public final int prefetch;

    /**
     * The mapper is always the identity, and drain casts each queued item straight to
     * ObservableSource; veryEnd selects delayed errors.
     */
    public ConcatMapObserver(Observer downstream, int bufferSize, boolean veryEnd) {
        this.downstream = downstream;
        this.mapper = Functions.IDENTITY;
        this.prefetch = bufferSize;
        this.delayErrors = veryEnd;
        this.errors = new AtomicThrowable();
        this.inner = new InnerObserver(downstream, this, 0);
    }

    @Override
    public final void onComplete() {
        done = true;
        drain();
    }

    public final void drain() {
        // Only the caller that moves the counter from 0 runs the loop; later callers just bump it
        // so the running loop makes another pass.
        if (getAndIncrement() != 0) {
            return;
        }
        Observer actual = this.downstream;
        SimpleQueue q = this.queue;
        AtomicThrowable err = this.errors;
        while (true) {
            if (!this.active) {
                if (this.disposed) {
                    q.clear();
                    return;
                }
                boolean b = this.delayErrors;
                Throwable term = err.get();
                Throwable ex;
                if (!b && term != null) {
                    q.clear();
                    this.disposed = true;
                    ex = err.terminate();
                    actual.onError(ex);
                    return;
                }
                // done is read before polling, so done together with an empty poll proves that no
                // item sent before completion is left.
                boolean d = this.done;
                Object item;
                try {
                    item = q.poll();
                } catch (Throwable ex2) {
                    Exceptions.throwIfFatal(ex2);
                    this.disposed = true;
                    this.upstream.dispose();
                    err.addThrowable(ex2);
                    ex = err.terminate();
                    actual.onError(ex);
                    return;
                }
                boolean empty = item == null;
                if (d && empty) {
                    this.disposed = true;
                    ex = err.terminate();
                    if (ex != null) {
                        actual.onError(ex);
                    } else {
                        actual.onComplete();
                    }
                    return;
                }
                if (!empty) {
                    ObservableSource v;
                    try {
                        ObjectHelper.requireNonNull(item, "The mapper returned a null ObservableSource");
                        v = (ObservableSource) item;
                    } catch (Throwable ex2) {
                        Exceptions.throwIfFatal(ex2);
                        this.disposed = true;
                        this.upstream.dispose();
                        q.clear();
                        err.addThrowable(ex2);
                        ex = err.terminate();
                        actual.onError(ex);
                        return;
                    }
                    // Callable sources are read in place: a non-null value goes downstream, null
                    // is skipped, and a throw is recorded so that, without delayErrors, the next
                    // pass reports it.
                    if (v instanceof Callable) {
                        Object u;
                        try {
                            Callable c = (Callable) v;
                            u = c.call();
                        } catch (Throwable ex3) {
                            Exceptions.throwIfFatal(ex3);
                            err.addThrowable(ex3);
                            continue;
                        }
                        if (u != null) {
                            if (this.disposed) {
                                continue;
                            }
                            actual.onNext(u);
                        }
                        continue;
                    }
                    this.active = true;
                    v.subscribe(this.inner);
                }
            }
            // Each pass consumes one signal; a non-zero result means more signals arrived
            // meanwhile.
            if (decrementAndGet() == 0) {
                break;
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            if (d instanceof QueueDisposable) {
                QueueFuseable qd = (QueueDisposable) d;
                int m = qd.requestFusion(QueueFuseable.ANY);
                // With SYNC fusion the upstream is a finite queue whose poll returns null at its
                // end, so done is set at once and draining starts now.
                if (m == QueueFuseable.SYNC) {
                    this.fusionMode = m;
                    this.queue = qd;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    this.drain();
                    return;
                }
                // With ASYNC fusion the upstream fills itself and calls onNext only to trigger
                // drain.
                if (m == QueueFuseable.ASYNC) {
                    this.fusionMode = m;
                    this.queue = qd;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }
            this.queue = new SpscArrayQueue(this.prefetch);
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (this.fusionMode == QueueFuseable.NONE) {
            queue.offer(t);
        }
        this.drain();
    }

    @Override
    public final void dispose() {
        // disposed is set first so drain clears the queue at its next check.
        this.disposed = true;
        this.upstream.dispose();
        InnerObserver in = this.inner;
        DisposableHelper.dispose(in);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final void onError(Throwable t) {
        // addThrowable fails once errors is terminated; such late errors go to RxPlugins.onError
        // instead.
        if (this.errors.addThrowable(t)) {
            done = true;
            drain();
        } else {
            RxPlugins.onError(t);
        }
    }
}
