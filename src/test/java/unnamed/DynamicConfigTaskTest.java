/*
 * Runs DynamicConfigTask directly on the test thread and checks what one fetch does. The fetched
 * JSON is applied to the DynamicConfig, saved as a string in shared preferences, and recorded as
 * one event on the BizContext. Saving uses the context held by the GlobalContext singleton, so
 * clearing that context makes only the save fail. A null context passed in makes the whole request
 * fail.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import java.util.Arrays;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicConfigTaskTest {
    @Test
    public void fetchedConfigIsAppliedSavedAndRecorded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GlobalContext.getInstance().context = context;
        DynamicConfig config = new DynamicConfig();
        BizContext biz = new BizContext("pay", new JSONObject().put("timeout", 30));
        // The fourth and fifth arguments end up in the recorded event.
        new DynamicConfigTask(config, biz, context, true, 3).run();
        assertEquals(30, config.values.get("timeout"));
        // The JSON is stored as text under a fixed key in PreferenceStore's default file.
        assertEquals("{\"timeout\":30}", context.getSharedPreferences(PreferenceStore.DEFAULT_FILE, 0).getString("alipay_cashier_dynamic_config", null));
        // The event has the form offcfg|<boolean>|<int>, taken from this call's arguments.
        assertEquals(Arrays.asList("offcfg|true|3"), biz.events);

        BizContext none = new BizContext("pay", null);  // the server has no answer
        new DynamicConfigTask(new DynamicConfig(), none, context, false, 1).run();
        // With no answer nothing is applied and no event is recorded.
        assertTrue(none.events.isEmpty());

        GlobalContext.getInstance().context = null;  // the snapshot can't be saved: only logged
        DynamicConfig later = new DynamicConfig();
        BizContext again = new BizContext("pay", new JSONObject().put("retry", 2));
        new DynamicConfigTask(later, again, context, false, 4).run();
        // A failed save still leaves the values applied and the event recorded.
        assertEquals(2, later.values.get("retry"));
        assertEquals(Arrays.asList("offcfg|false|4"), again.events);

        new DynamicConfigTask(later, again, null, false, 5).run();  // the request fails: only logged
        // The failed request adds no event, so the list keeps its single entry.
        assertEquals(1, again.events.size());
    }
}
