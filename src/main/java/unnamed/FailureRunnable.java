/*
 * Sends one of two fixed error replies, chosen by kind, with no details from the failure itself.
 */
package unnamed;

/** Answers a reply with a fixed failure: kind 0 the missing patch library, 4 an unreadable recording, 5 a recording whose frames cannot be probed. */
public final class FailureRunnable implements Runnable {
    public final ResultWrapper result;
    public final int kind;

    public FailureRunnable(ResultWrapper result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kinds 4 and 5 share the recording error; every other kind, including 0 and unknown
        // values, gets the update error.
        if (kind == 4 || kind == 5) {
            result.error("invalid_recording", "\u5f55\u50cf\u6587\u4ef6\u65e0\u6cd5\u8bfb\u53d6", null);
        } else {
            result.error("app_update", "\u5f53\u524d\u8bbe\u5907\u4e0d\u652f\u6301\u589e\u91cf\u66f4\u65b0", null);
        }
    }
}
