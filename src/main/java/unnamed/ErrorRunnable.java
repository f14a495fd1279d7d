/*
 * Reports an update failure on the result under the app_update code.
 */
package unnamed;

/** Answers an app_update call with its failure, as TaskDispatcher does. */
public final class ErrorRunnable implements Runnable {
    public final ResultWrapper result;
    public final Exception error;

    public ErrorRunnable(ResultWrapper result, Exception error) {
        this.result = result;
        this.error = error;
    }

    @Override
    public void run() {
        String message = error.getMessage();
        // When the exception has no message, a fixed text is sent so the reply always carries one.
        result.error("app_update", message != null ? message : "\u66f4\u65b0\u5931\u8d25", null);
    }
}
