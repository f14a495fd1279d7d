/*
 * Holds a loaded AppUpdater client with the thread policy and callback target to use with it, all
 * final and set once.
 */
package unnamed;

/** Works on a loaded client with a thread policy and the queue's callback target. */
public final class ResultAdapter {
    public final AppUpdater client;
    public final ThreadPolicy policy;
    public final Object callbackTarget;

    public ResultAdapter(AppUpdater client, ThreadPolicy policy, Object callbackTarget) {
        this.client = client;
        this.policy = policy;
        this.callbackTarget = callbackTarget;
    }
}
