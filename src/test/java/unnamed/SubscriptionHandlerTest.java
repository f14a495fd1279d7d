/*
 * Checks that SubscriptionHandler stores a loaded AppUpdater and the queue's target in its
 * bridge's adapter and then tells the waiting listeners, and that an error empties the queue into
 * a failed state. Listener calls are posted to the main looper, so the test idles that looper
 * before checking them.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionHandlerTest {
    @Test
    public void loadStoresClientAndTellsWaitingListenersAndFailureGoesToQueue() {
        List<String> told = new ArrayList<>();
        PendingQueue.Listener listener = new PendingQueue.Listener() {
            public void onLoaded() { told.add("loaded"); }
            public void onFailed(Throwable error) { told.add(error.getMessage()); }
        };
        PendingQueue queue = new PendingQueue("target");
        queue.items.add(listener);
        SubscriptionHandler handler = new SubscriptionHandler(new SubscriptionBridge(queue));
        AppUpdater client = new AppUpdater(18, false);
        // onResult stores the client at once and empties the queue with state 1, but listeners
        // hear nothing until the looper runs.
        handler.onResult(client);
        assertSame(client, handler.bridge.adapter.client);
        assertEquals("target", handler.bridge.adapter.callbackTarget);
        assertTrue(queue.items.isEmpty() && queue.state == 1 && told.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), told);

        PendingQueue failing = new PendingQueue(null);
        failing.items.add(listener);
        // The error's message reaches the listener, and the queue ends up empty with state 2.
        new SubscriptionHandler(new SubscriptionBridge(failing)).onError(new IllegalStateException("no font"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(failing.items.isEmpty() && failing.state == 2);
        assertEquals(List.of("loaded", "no font"), told);
    }
}
