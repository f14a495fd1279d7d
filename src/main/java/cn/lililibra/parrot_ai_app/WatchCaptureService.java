package cn.lililibra.parrot_ai_app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/** The watch-capture foreground service: WATCH_START puts it in the foreground with its notification; stopService ends it. */
public class WatchCaptureService extends Service {
    static final String CHANNEL_ID = "watch_capture";
    static final int NOTIFICATION_ID = 6502;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "cn.lililibra.parrot_ai_app.WATCH_START".equals(intent.getAction())) {
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= 26) {
                getSystemService(NotificationManager.class).createNotificationChannel(
                        new NotificationChannel(CHANNEL_ID, "手机看护", NotificationManager.IMPORTANCE_LOW));
                builder = new Notification.Builder(this, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(this);
            }
            Notification notification = builder.setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle("手机看护进行中")
                    .setOngoing(true)
                    .build();
            startForeground(NOTIFICATION_ID, notification);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
