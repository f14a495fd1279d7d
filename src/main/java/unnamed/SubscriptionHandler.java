package unnamed;

import java.util.ArrayList;

public final class SubscriptionHandler extends ResultCallback {
  public final SubscriptionBridge bridge;

  public SubscriptionHandler(SubscriptionBridge bridge) {
    this.bridge = bridge;
  }

  @Override
  public void onError(Throwable e) {
    // Failures go to the pending queue instead of the adapter.
    bridge.pendingQueue.fail(e);
  }

  @Override
  public void onResult(AppUpdater client) {
    // Store the client and wrap it in a new adapter.
    bridge.client = client;
    bridge.adapter = new ResultAdapter(bridge.client, new ThreadPolicy(25), bridge.pendingQueue.callbackTarget);

    // Move the queued items out under the write lock and post them.
    ArrayList queue = new ArrayList<>();
    PendingQueue pendingQueue = bridge.pendingQueue;
    pendingQueue.lock.writeLock().lock();
    try {
      // The state change and the drain happen inside one write-lock hold.
      pendingQueue.state = 1;
      queue.addAll(pendingQueue.items);
      pendingQueue.items.clear();
    } finally {
      pendingQueue.lock.writeLock().unlock();
    }
    // The drained items are posted together on the queue's handler.
    pendingQueue.handler.post(new FlushTask(queue, pendingQueue.state, null));
  }
}
