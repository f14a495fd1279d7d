/*
 * Abstract base for one step of a suspended computation, chaining each finished step to the
 * continuation that made it.
 */
package unnamed;

/**
 * The saved state of a suspended call: resumeWith runs its next step, invokeSuspend, and hands the step's result
 * to the caller's continuation, unless the step suspended again.
 */
public abstract class BaseContinuationImpl implements Continuation {
    public final Continuation completion;

    public BaseContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object next;
        try {
            next = invokeSuspend(result);
        } catch (Throwable t) {
            // A step that throws is wrapped in a Failure and delivered like a normal result, so
            // the caller's continuation receives the exception.
            next = new Failure(t);
        }
        // The caller is resumed only when the step has finished. The COROUTINE_SUSPENDED marker
        // means a later resumeWith will continue the work, and a null completion receives nothing.
        if (next != IntrinsicsHelper.COROUTINE_SUSPENDED && this.completion != null) {
            this.completion.resumeWith(next);
        }
    }
}
