/*
 * One-shot bridge between a suspending call and its caller, where whichever of resumeWith and
 * getResult comes first decides the path. The flags resumed and suspended, guarded by this
 * object's monitor, record which came first. The value returns through getResult if it arrived
 * first, and otherwise goes through delegate.resumeWith.
 */
package unnamed;

/**
 * A continuation that a suspending call resumes once, from any thread. getResult gives the value
 * when it came first, else COROUTINE_SUSPENDED, and the value then goes to the delegate.
 */
public class CancellableContinuation implements Continuation {
    public final int resumeMode;
    public final Continuation delegate;
    /**
     * Set by the first resumeWith; after that, later resumes and cancels are ignored.
     */
    private boolean resumed;
    /**
     * Set when getResult ran before any value arrived, so the value must then go to the delegate.
     */
    private boolean suspended;
    private Object result;
    private FutureCancellationHandler cancellationHandler;

    public CancellableContinuation(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    /** Nothing to attach to: no parent job cancels this one. */
    public void initCancellability() {
    }

    public void invokeOnCancellation(FutureCancellationHandler handler) {
        this.cancellationHandler = handler;
    }

    /** Resumes with a Failure of cause and tells the cancellation handler; false when already resumed. */
    public boolean cancel(Throwable cause) {
        synchronized (this) {
            if (this.resumed) {
                return false;
            }
        }
        // The stored Failure is either rethrown by a later getResult or, if the caller already
        // suspended, handed to the delegate.
        resumeWith(new Failure(cause));
        if (this.cancellationHandler != null) {
            this.cancellationHandler.invoke(cause);
        }
        return true;
    }

    @Override
    public void resumeWith(Object value) {
        synchronized (this) {
            if (this.resumed) {
                return;
            }
            this.resumed = true;
            this.result = value;
            // Not suspended yet, so getResult will return the stored value directly and the
            // delegate must not get it too.
            if (!this.suspended) {
                return;
            }
        }
        // Called outside the lock, so the delegate's code never runs while this monitor is held.
        this.delegate.resumeWith(value);
    }

    public Object getResult() throws Throwable {
        synchronized (this) {
            if (!this.resumed) {
                this.suspended = true;
                return IntrinsicsHelper.COROUTINE_SUSPENDED;
            }
        }
        // A Failure stored by cancel is thrown as its exception instead of being returned.
        if (this.result instanceof Failure) {
            throw ((Failure) this.result).exception;
        }
        return this.result;
    }
}
