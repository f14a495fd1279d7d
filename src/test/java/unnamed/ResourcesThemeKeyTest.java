/*
 * Checks that two ResourcesThemeKeys are equal when both their Resources and their Theme match,
 * with a null theme allowed, and differ when either one differs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesThemeKeyTest {
    @Test
    public void equalByResourcesAndTheme() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Resources.Theme theme = res.newTheme();
        assertEquals(new ResourcesThemeKey(res, theme), new ResourcesThemeKey(res, theme));
        assertEquals(new ResourcesThemeKey(res, null), new ResourcesThemeKey(res, null));
        assertEquals(new ResourcesThemeKey(res, theme).hashCode(), new ResourcesThemeKey(res, theme).hashCode());
        assertNotEquals(new ResourcesThemeKey(res, theme), new ResourcesThemeKey(res, null));
        // A second theme with a style applied counts as a different key from the first theme.
        Resources.Theme other = res.newTheme();
        other.applyStyle(android.R.style.Theme_Black, true);
        assertNotEquals(new ResourcesThemeKey(res, theme), new ResourcesThemeKey(res, other));
        // A separate Resources built over the same assets, metrics and configuration is still a
        // different key, even with a null theme.
        Resources res2 = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration());
        assertNotEquals(new ResourcesThemeKey(res, null), new ResourcesThemeKey(res2, null));
    }
}
