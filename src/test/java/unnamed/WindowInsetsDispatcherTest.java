/*
 * Checks that WindowInsetsDispatcher, set as a view's insets listener, hands the callback an
 * InsetsSnapshot of the platform insets. It returns the callback's insets to the platform and
 * keeps the snapshot it passed as lastInsets.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsDispatcherTest {
    @Test
    public void passesSnapshotToCallbackAndReturnsItsInsets() {
        View view = new View(RuntimeEnvironment.getApplication());
        InsetsSnapshot[] seen = new InsetsSnapshot[1];
        WindowInsetsDispatcher dispatcher = new WindowInsetsDispatcher(view, new InsetsListener() {
            public InsetsSnapshot onApplyInsets(View v, InsetsSnapshot s) {
                seen[0] = s;
                return new InsetsSnapshot(WindowInsets.CONSUMED);
            }
        });
        view.setOnApplyWindowInsetsListener(dispatcher);
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();
        // The callback answers CONSUMED, so dispatch returns that very instance instead of the 1,
        // 2, 3, 4 insets.
        assertSame(WindowInsets.CONSUMED, view.dispatchApplyWindowInsets(insets));
        assertEquals(insets, seen[0].toPlatform());
        assertSame(seen[0], dispatcher.lastInsets);
    }
}
