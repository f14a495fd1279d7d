/*
 * Builds and hands out one notification channel with a fixed id, a user-facing name and
 * description, and high importance.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** The "health_reminders" notification channel (API 26 and up). */
public final class NotificationChannels {
    public static final String ID = "health_reminders";
    private static NotificationChannel channel;

    /** Builds the channel that channel() hands out. */
    public static void init() {
        NotificationChannel c = new NotificationChannel(ID, "健康观察提醒", NotificationManager.IMPORTANCE_HIGH);
        c.setDescription("到观察记录时间时提醒");
        channel = c;
    }

    public static NotificationChannel channel() {
        // Built lazily on the first call; calling init again rebuilds it and replaces the cached
        // object.
        if (channel == null) init();
        return channel;
    }

    /** The channel as the notification manager holds it (with the user's importance). */
    public static NotificationChannel getChannel(NotificationManager notifications) {
        // Returns null when no channel with this id has been created with the manager yet.
        return notifications.getNotificationChannel(ID);
    }

    public static Notification.Builder builder(Context context) {
        // The builder is tied to the id, so the channel must be created with the manager before
        // notifications from it can show.
        return new Notification.Builder(context, ID);
    }
}
