/*
 * A transformer that returns its input unchanged; INSTANCE holds no state, so one shared instance
 * serves every caller.
 */
package unnamed;

/** The source maker that keeps its input as it is. */
public final class IdentityTransformer implements ObservableTransformer {
    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    @Override
    public ReactiveSource apply(TimerObservable input) {
        return input;
    }
}
