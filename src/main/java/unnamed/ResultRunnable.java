/*
 * Answers success with the stored value when run, on whichever thread runs it; kind labels the
 * reply but does not change what run does.
 */
package unnamed;

/** Answers a reply with a value on the thread it runs on (kind 0: app_update, 1: recordingMetadata). */
public final class ResultRunnable implements Runnable {
    public final ResultWrapper result;
    public final Object value;
    public final int kind;

    public ResultRunnable(ResultWrapper result, Object value, int kind) {
        this.result = result;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        result.success(value);
    }
}
