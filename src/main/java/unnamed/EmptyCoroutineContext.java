/*
 * One shared instance stands for a context with no elements.
 */
package unnamed;

/** The empty coroutine context. */
public final class EmptyCoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
}
