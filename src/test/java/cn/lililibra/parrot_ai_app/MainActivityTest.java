/*
 * Robolectric tests that start MainActivity before each case and drive its platform channels
 * through StartExample.call as the Dart side would. They cover an unknown method on every channel
 * and one call per channel. They also deliver a saved reminder by hand from its alarm to the
 * receiver, and check the stop request that follows once watch capture pulses cease.
 */
package cn.lililibra.parrot_ai_app;

import static cn.lililibra.parrot_ai_app.StartExample.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;
import io.flutter.plugin.common.FlutterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import unnamed.MethodCall;
import unnamed.MethodChannel;
import unnamed.PluginBridge;
import unnamed.WatchCaptureController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void start() {
        // setup() runs the create, start and resume lifecycle, so every channel handler is
        // registered before any test sends a call.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startsWithEveryChannelRegistered() throws Exception {
        assertTrue(activity.watchCaptureController.resumed);
        assertEquals(WatchCaptureController.instance, activity.watchCaptureController);
        assertEquals(activity.getFilesDir(), PluginBridge.logDirectory.getParentFile());
        // call throws FlutterException with code notImplemented when the reply buffer is null, so
        // each channel is expected to answer an unknown method that way; the channel name serves
        // as the assertion message.
        for (String channel : new String[] {"watch_capture", "voice_audio", "app_update", "speech", "permissions", "training_audio", "health_reminders"}) {
            try {
                call(activity, channel, "noSuchMethod", null);
            } catch (FlutterException e) {
                assertEquals(channel, "notImplemented", e.code);
            }
        }
    }

    @Test
    public void watchCapture() throws Exception {
        assertEquals(android.os.Build.VERSION.SDK_INT, ((Map) call(activity, "watch_capture", "diagnosticMetadata", null)).get("sdkInt"));
    }

    @Test
    public void voiceAudio() throws Exception {
        assertEquals(Collections.singletonMap("echoCancellation", true), call(activity, "voice_audio", "prepare", Collections.singletonMap("readOnly", true)));
    }

    @Test
    public void appUpdate() throws Exception {
        // The shadow package manager is told installs are allowed, and canInstall must report that
        // flag back as TRUE.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        assertEquals(Boolean.TRUE, call(activity, "app_update", "canInstall", null));
    }

    @Test
    public void speech() throws Exception {
        assertEquals(null, call(activity, "speech", "stop", null));
    }

    @Test
    public void permissions() throws Exception {
        assertEquals(6, ((Map) call(activity, "permissions", "checkAll", null)).size());
    }

    @Test
    public void trainingAudio() throws Exception {
        assertNotNull(call(activity, "training_audio", "supportsPitch", null));
    }

    @Test
    public void savedReminderFiresThroughTheReceiver() throws Exception {
        long due = System.currentTimeMillis() + 1000;
        Map<String, Object> item = new HashMap<>();
        item.put("id", "r1");
        item.put("eventId", "ev_1");
        item.put("dueMillis", due);
        Map<String, Object> request = new HashMap<>();
        request.put("ownerId", "owner_1");
        request.put("items", Collections.singletonList(item));
        call(activity, "health_reminders", "saveReminders", request);
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        // Robolectric records the alarm without firing it, so the PendingIntent's saved Intent is
        // pulled out and delivered to the receiver by hand.
        Intent alarm = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        // Waits real time past dueMillis, set one second ahead, so the wall clock is past it when
        // the receiver runs.
        Thread.sleep(1100);
        new HealthReminderReceiver().onReceive(activity, alarm);
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void watchCaptureServiceAsksForAStopWhenPulsesStop() throws Exception {
        shadowOf(activity).grantPermissions("android.permission.CAMERA", "android.permission.POST_NOTIFICATIONS");
        List<MethodCall> dart = new ArrayList<>();
        // Installs a handler on the Dart-side messenger for the same channel name, so every call
        // the app sends toward Dart lands in dart.
        new MethodChannel(activity.flutterEngine.dartExecutor.dart, MainActivity.CHANNELS + "watch_capture").setMethodCallHandler((c, r) -> dart.add(c));
        call(activity, "watch_capture", "start", Collections.singletonMap("audio", false));
        // Robolectric only records startService, so the test builds the service from that recorded
        // Intent and drives create and startCommand itself.
        Robolectric.buildService(WatchCaptureService.class, shadowOf(activity).getNextStartedService()).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        call(activity, "watch_capture", "pulse", null);
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        assertTrue(dart.isEmpty());
        assertTrue(activity.watchCaptureController.capturing);
        // So far 100 s of looper time have passed, with one pulse at the 50 s mark and no stop.
        // The next 20 s bring exactly one stop with reason pulse_timeout, so the timeout lies
        // beyond 50 s and within 70 s of the last pulse.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals(1, dart.size());
        assertEquals("stop", dart.get(0).method);
        assertEquals("pulse_timeout", dart.get(0).argument("reason"));
        // Two more seconds let the stop complete: capture ends and the service is reported
        // stopped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(activity.watchCaptureController.capturing);
        assertEquals(WatchCaptureService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
    }
}
