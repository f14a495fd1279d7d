/*
 * Single-method contract mapping a TimerObservable to a ReactiveSource.
 */
package unnamed;

/** Makes a source from another. */
public interface ObservableTransformer {
    ReactiveSource apply(TimerObservable input);
}
