/*
 * Checks how DrawerLayout applies window insets. A top system inset is consumed, kept as
 * mLastInsets and turns on status-bar background drawing, which makes the view draw. Insets
 * without a top inset turn that drawing off again.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.view.WindowInsets;
import androidx.drawerlayout.widget.DrawerLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawerInsetsListenerTest {
    @Test
    public void topInsetTurnsOnStatusBarDrawingAndIsConsumed() {
        DrawerLayout drawer = new DrawerLayout(RuntimeEnvironment.getApplication());
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        // The 24-pixel top inset is consumed, so the insets handed back have a top of 0.
        assertEquals(0, drawer.dispatchApplyWindowInsets(insets).getSystemWindowInsetTop());
        assertSame(insets, drawer.mLastInsets);
        // Drawing the status-bar background needs onDraw, so willNotDraw becomes false along with
        // it.
        assertTrue(drawer.mDrawStatusBarBackground);
        assertFalse(drawer.willNotDraw());
        // Empty insets undo both flags.
        drawer.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
        assertFalse(drawer.mDrawStatusBarBackground);
        assertTrue(drawer.willNotDraw());
    }
}
