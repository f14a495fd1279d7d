/*
 * Carries one StateHolder, fixed at construction, so several components share the same instance.
 */
package unnamed;

/** Hands a StateHolder on to the components that use it. */
public final class StateWrapper {
    public final StateHolder holder;

    public StateWrapper(StateHolder holder) {
        this.holder = holder;
    }
}
