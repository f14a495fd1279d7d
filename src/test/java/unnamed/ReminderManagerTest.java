/*
 * Exercises ReminderManager under Robolectric: saving health reminders with alarms and a
 * notification channel, firing a due reminder into a notification, cancelling everything, and
 * rescheduling from what is still stored. The second test then covers its unrelated static and
 * instance helpers. The shared preferences and the shadowed alarm and notification services carry
 * state from one step to the next, so the order of steps in the first test matters.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import cn.lililibra.parrot_ai_app.MainActivity;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import java.io.IOException;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReminderManagerTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * The preferences file ReminderManager writes; reading it back under the keys items and
     * delivered is how the test sees what was stored.
     */
    final SharedPreferences prefs = context.getSharedPreferences("health_reminders", 0);
    final NotificationManager notifications = context.getSystemService(NotificationManager.class);
    final AlarmManager alarms = context.getSystemService(AlarmManager.class);

    /**
     * Builds one reminder item whose eventId is derived from its id, so r1 gives ev_r1 and the
     * notification's extra can later be matched against it.
     */
    static Map<String, Object> item(String id, long due) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", id);
        m.put("eventId", "ev_" + id);
        m.put("dueMillis", due);
        return m;
    }

    /**
     * Wraps items into the request shape saveReminders takes: an ownerId plus an items list.
     */
    void save(String owner, Map<String, Object>... items) throws Exception {
        Map<String, Object> request = new HashMap<>();
        request.put("ownerId", owner);
        request.put("items", Arrays.asList(items));
        ReminderManager.saveReminders(context, request);
    }

    @Test
    public void healthRemindersAreSavedFiredAndCancelled() throws Exception {
        long now = System.currentTimeMillis();
        // Validation runs first: an owner id or an item id containing a dot is refused with
        // IllegalArgumentException, and so is a batch of 31 items.
        assertThrows(IllegalArgumentException.class, () -> save("bad.owner", item("r1", now + 60000)));
        assertThrows(IllegalArgumentException.class, () -> save("o", item("a.b", now + 60000)));
        Map<String, Object>[] many = new Map[31];
        Arrays.fill(many, item("r", now + 60000));
        assertThrows(IllegalArgumentException.class, () -> save("o", many));
        // A request with no fields at all is refused with IllegalStateException rather than the
        // argument error above.
        assertThrows(IllegalStateException.class, () -> ReminderManager.saveReminders(context, new HashMap()));
        // Disabled notifications also make saving fail, so they must be enabled again before the
        // real save.
        shadowOf(notifications).setNotificationsEnabled(false);
        assertThrows(IllegalStateException.class, () -> save("o", item("r1", now + 60000)));
        shadowOf(notifications).setNotificationsEnabled(true);
        // None of the refused calls may have written anything.
        assertFalse(prefs.contains("items"));

        // The item due one second in the past is dropped, which leaves two stored items and two
        // scheduled alarms.
        save("owner_1", item("r1", now + 60000), item("r2", now + 120000), item("old", now - 1000));
        assertEquals(2, new org.json.JSONArray(prefs.getString("items", "")).length());
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        NotificationChannel channel = notifications.getNotificationChannel("health_reminders");
        // After a save the channel must exist with a non-zero importance.
        assertNotEquals(0, channel.getImportance());

        ReminderManager.fireReminder(context, "r1");  // not due yet
        // Both items are still stored, so firing early does not consume the item.
        assertEquals(2, new org.json.JSONArray(prefs.getString("items", "")).length());
        // Rewrites r1's due time to 1 ms after the epoch so the next fire finds it due, while r2
        // stays in the future.
        prefs.edit().putString("items", "[{\"id\":\"r1\",\"eventId\":\"ev_r1\",\"dueMillis\":1},"
                + "{\"id\":\"r2\",\"eventId\":\"ev_r2\",\"dueMillis\":" + (now + 120000) + "}]").commit();
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());  // r1's alarm goes off
        // Firing a due reminder records its id in the delivered set, removes it from items, and
        // posts a notification tagged with the id.
        ReminderManager.fireReminder(context, "r1");
        assertEquals(Collections.singleton("r1"), prefs.getStringSet("delivered", null));
        assertFalse(prefs.getString("items", "").contains("r1"));
        // The posted notification is looked up by tag r1 and id 6501.
        Notification shown = shadowOf(notifications).getNotification("r1", 6501);
        assertEquals(2131165298, shown.getSmallIcon().getResId());
        // Tapping the notification must open MainActivity with the item's eventId in the
        // healthEventId extra.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("ev_r1", open.getStringExtra("healthEventId"));

        // Cancelling clears posted notifications, scheduled alarms and the delivered set but
        // leaves the items list, and the next step relies on that.
        ReminderManager.cancelAllReminders(context);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        assertFalse(prefs.contains("delivered"));

        ReminderManager.scheduleAlarms(context);  // r2 is still stored and in the future
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        // The rescheduled alarm fires at r2's stored due time.
        assertEquals(now + 120000, shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime);

        // A channel recreated with importance 0 makes saving fail with IllegalStateException, just
        // as disabled notifications did.
        notifications.deleteNotificationChannel("health_reminders");
        notifications.createNotificationChannel(new NotificationChannel("health_reminders", "off", 0));
        assertThrows(IllegalStateException.class, () -> save("o", item("r3", now + 60000)));
    }

    @Test
    public void otherRoles() throws Exception {
        // When the second map is empty, mergeMaps returns the first map itself.
        ParamMap a = new ParamMap();
        a.put("x", 1);
        assertSame(a, ReminderManager.mergeMaps(a, new ParamMap()));
        // Once shared is false, merging a non-empty map returns a new map holding both entries and
        // leaves a with its single entry.
        a.shared = false;
        ParamMap b = new ParamMap();
        b.put("y", 2);
        ParamMap merged = ReminderManager.mergeMaps(a, b);
        assertNotSame(a, merged);
        assertEquals(2, merged.size());
        assertEquals(1, a.size());

        // stab requires the PREVIEW use case, and the camera lists hdr and stab but not fps60.
        FeatureDescriptor hdr = new FeatureDescriptor(), fps60 = new FeatureDescriptor(), stab = new FeatureDescriptor();
        stab.requires = UseCaseType.PREVIEW;
        CameraSelector camera = new CameraSelector(1, Arrays.asList(hdr, stab));
        List<BoundUseCase> video = Collections.singletonList(new BoundUseCase(UseCaseType.VIDEO_CAPTURE));
        // With no required features, resolveFeatureGroup returns null.
        assertNull(ReminderManager.resolveFeatureGroup(camera, new SessionConfig(video, Collections.emptySet(), Collections.emptyList())));
        Set<FeatureDescriptor> needHdr = Collections.singleton(hdr);
        // A bound use case with a null type is refused.
        assertThrows(IllegalArgumentException.class, () -> ReminderManager.resolveFeatureGroup(camera,
                new SessionConfig(Collections.singletonList(new BoundUseCase(null)), needHdr, Collections.emptyList())));
        // stab needs PREVIEW but only VIDEO_CAPTURE is bound, so the error message names the
        // missing use case.
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class, () -> ReminderManager.resolveFeatureGroup(camera,
                new SessionConfig(video, Collections.singleton(stab), Collections.emptyList())));
        assertTrue(missing.getMessage().startsWith("PREVIEW must be added for "));
        // hdr is required, and of the other listed features stab still lacks PREVIEW and the
        // camera does not list fps60, so the group holds only hdr.
        FeatureGroup group = ReminderManager.resolveFeatureGroup(camera, new SessionConfig(video, needHdr, Arrays.asList(stab, fps60)));
        assertEquals(Collections.singleton(hdr), group.features);

        ReminderManager manager = new ReminderManager();
        // requestApdid goes through the static reportClient, so the test swaps that client; a null
        // request returns null.
        ReminderManager.reportClient = new ApdidClient(new DataReportService());
        assertNull(manager.requestApdid(null));
        ApdidRequest request = new ApdidRequest();
        request.apdid = "A1";
        request.deviceData = new HashMap<>();
        // With drmSwitch 101 and apse_degrade 1, the result echoes the apdid and reports drmFirst,
        // drmThird and apseDegrade as 1.
        request.deviceData.put("drmSwitch", "101");
        request.deviceData.put("apse_degrade", "1");
        ApdidResult result = manager.requestApdid(request);
        assertTrue(result.success);
        assertEquals("A1", result.apdid);
        assertEquals("1", result.drmFirst);
        assertEquals("1", result.drmThird);
        assertEquals("1", result.apseDegrade);
        // The static lastResult is cleared along with the service, so an earlier success cannot be
        // returned and the call yields null.
        ReminderManager.reportClient = new ApdidClient(null);
        ApdidClient.lastResult = null;
        assertNull(manager.requestApdid(request));

        Throwable[] seen = {null};
        // accept hands the error to RxJava's global handler wrapped in
        // OnErrorNotImplementedException; the handler is reset right afterwards so later tests are
        // not affected.
        RxJavaPlugins.setErrorHandler(e -> seen[0] = e);
        IOException failure = new IOException();
        manager.accept(failure);
        RxJavaPlugins.reset();
        assertTrue(seen[0] instanceof OnErrorNotImplementedException);
        assertSame(failure, seen[0].getCause());
        byte[] bytes = {1};
        // apply returns the very same array instance, and readLength on an empty Buffer returns
        // -1.
        assertSame(bytes, manager.apply(bytes));
        assertEquals(-1L, manager.readLength(new Buffer()));
        assertEquals(Build.MODEL, manager.currentInfo().model);
        assertTrue(manager.createSession(1, 2) instanceof SessionImpl);
        assertTrue(manager.createReader() instanceof ReaderImpl);
        // A new timer starts with startUs of -9223372036854775807, which is one above
        // Long.MIN_VALUE.
        assertEquals(-9223372036854775807L, ((TimerImpl) manager.createTimer()).startUs);
    }
}
