package unnamed;

/** Makes a source from another. */
public interface ObservableTransformer {
    n82 apply(TimerObservable input);
}
