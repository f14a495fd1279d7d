/*
 * Implements ObservableTransformer by delegating to target when target is itself a transformer,
 * and otherwise returning the input unchanged.
 */
package unnamed;

/** A source maker by kind over a target: 8 and 9 hand the source to a target that makes one, else keep it. */
public final class ForwardingTransformer implements ObservableTransformer {
    public final int kind;
    public final Object target;

    public ForwardingTransformer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public ReactiveSource apply(TimerObservable input) {
        // kind plays no part here, and a null target fails instanceof, so the input passes through
        // as is.
        return target instanceof ObservableTransformer ? ((ObservableTransformer) target).apply(input) : input;
    }
}
