/*
 * Turns a reminder alarm into a ReminderManager.fireReminder call, using the last path segment of
 * the intent's data as the reminder id.
 */
package cn.lililibra.parrot_ai_app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import unnamed.ReminderManager;

/** Receives a health reminder's alarm (data parrot-ai://observation/<id>) and fires that reminder. */
public class HealthReminderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // Without data or a last path segment there is no id, so nothing fires.
        if (data == null || data.getLastPathSegment() == null) return;
        // Failures are logged, not rethrown, so one bad reminder cannot crash the receiver.
        try {
            ReminderManager.fireReminder(context, data.getLastPathSegment());
        } catch (Exception e) {
            Log.w("HealthReminderReceiver", "reminder failed", e);
        }
    }
}
