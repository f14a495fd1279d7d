/*
 * Checks that checkNoNullElements looks only at the first count elements and logs the index of the
 * first null under the tag Logger.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NullElementCheckerTest {
    @Test
    public void reportsFirstNullWithinCount() {
        // The null at index 2 lies outside count 2, so only the next call logs.
        NullElementChecker.checkNoNullElements(new Object[] {"a", "b", null}, 2);
        NullElementChecker.checkNoNullElements(new Object[] {"a", null, null}, 3);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Logger");
        assertEquals(1, logs.size());
        assertEquals("at index 1", logs.get(0).msg);
    }
}
