package unnamed;

/** A source maker by kind over a target: 8 and 9 hand the source to a target that makes one, else keep it. */
public final class bd2 implements ObservableTransformer {
    public final int a;
    public final Object b;

    public bd2(int kind, Object target) {
        a = kind;
        b = target;
    }

    @Override
    public ReactiveSource apply(TimerObservable input) {
        return b instanceof ObservableTransformer ? ((ObservableTransformer) b).apply(input) : input;
    }
}
