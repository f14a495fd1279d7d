package unnamed;

/** The source maker that keeps its input as it is. */
public final class zz3 implements ObservableTransformer {
    public static final zz3 a = new zz3();

    @Override
    public ReactiveSource apply(TimerObservable input) {
        return input;
    }
}
