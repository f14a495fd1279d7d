/*
 * Tests ConcatMapObserver by subscribing it to a source of Observables and watching the result
 * through a TestObserver. Inner sources must be subscribed strictly one after another. The boolean
 * argument decides whether an inner error ends the stream at once or waits until the other sources
 * are done. Disposing the downstream must also cut the outer subscription and the running inner
 * one.
 */
package unnamed;

import static org.junit.Assert.*;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;
import org.junit.Test;

public class ConcatMapObserverTest {
    @Test
    public void subscribesInnerSourcesOneAfterAnother() {
        PublishSubject<Object> a = PublishSubject.create(), b = PublishSubject.create();
        TestObserver<Object> to = new TestObserver<>();
        Observable.fromArray(a, b).subscribe(new ConcatMapObserver(to, 2, false));
        // b has no observer yet because a, the active inner source, has not completed.
        assertFalse(b.hasObservers());
        a.onNext(1);
        a.onComplete();
        b.onNext(2);
        b.onComplete();
        to.assertResult(1, 2);
    }

    @Test
    public void errorsAtOnceOrAtTheEnd() {
        Exception e = new Exception();
        TestObserver<Object> now = new TestObserver<>(), end = new TestObserver<>();
        // With false the first source's error goes downstream before the second source is
        // subscribed, so no value arrives.
        Observable.just(Observable.error(e), Observable.just(1)).subscribe(new ConcatMapObserver(now, 2, false));
        now.assertNoValues().assertError(e);
        // With true the error is held back: the second source still emits 1, and the error follows
        // after it.
        Observable.just(Observable.error(e), Observable.just(1)).subscribe(new ConcatMapObserver(end, 2, true));
        end.assertValues(1).assertError(e);
    }

    @Test
    public void disposeStopsUpstreamAndInner() {
        PublishSubject<Object> outer = PublishSubject.create(), inner = PublishSubject.create();
        TestObserver<Object> to = new TestObserver<>();
        outer.subscribe(new ConcatMapObserver(to, 2, false));
        outer.onNext(inner);
        assertTrue(inner.hasObservers());
        // Disposing the TestObserver must travel up through ConcatMapObserver to both subjects.
        to.dispose();
        assertFalse(outer.hasObservers());
        assertFalse(inner.hasObservers());
    }
}
