/*
 * Starts MainActivity under Robolectric and requires the drawable with the hard-coded numeric
 * resource id to load, so that id must match the build's generated resources.
 */
package cn.lililibra.parrot_ai_app;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void mainActivityStartsAndNotificationIconLoads() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.getResources().getDrawable(2131165298, null));
    }
}
