/*
 * Runs watch capture as a foreground service and checks it for stalls on the main thread. The
 * service holds no reference to the capture: each check reads the static
 * WatchCaptureController.instance, so a check does nothing while there is no controller or capture
 * is off. A WATCH_START intent starts the check loop and onDestroy ends it.
 */
package cn.lililibra.parrot_ai_app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import unnamed.WatchCaptureController;

/**
 * The watch-capture foreground service: WATCH_START puts it in the foreground with its notification; stopService ends it.
 * While it runs it checks the capture's pulses, and asks the Dart side to stop when none came for PULSE_TIMEOUT_MS.
 */
public class WatchCaptureService extends Service {
    static final String CHANNEL_ID = "watch_capture";
    static final int NOTIFICATION_ID = 6502;
    static final long PULSE_CHECK_INTERVAL_MS = 10_000L;
    static final long PULSE_TIMEOUT_MS = 60_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The check reposts itself after every run, so it keeps going until a new start or onDestroy
     * removes it. For example, with lastStartTime at 0 s, the checks at 60 s and every 10 s after
     * that call requestStop again for as long as capturing stays true.
     */
    private final Runnable pulseCheck = new Runnable() {
        @Override
        public void run() {
            WatchCaptureController controller = WatchCaptureController.instance;
            if (controller != null && controller.capturing
                    && SystemClock.elapsedRealtime() - controller.lastStartTime >= PULSE_TIMEOUT_MS) {
                controller.requestStop("pulse_timeout");
            }
            handler.postDelayed(this, PULSE_CHECK_INTERVAL_MS);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "cn.lililibra.parrot_ai_app.WATCH_START".equals(intent.getAction())) {
            Notification.Builder builder;
            // Notification channels exist from API 26, so older versions build the notification
            // without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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
            // Removed before posting, so a repeated WATCH_START restarts the 10 s wait instead of
            // running two checks.
            handler.removeCallbacks(pulseCheck);
            handler.postDelayed(pulseCheck, PULSE_CHECK_INTERVAL_MS);
        }
        // The system does not restart the service after killing it. Any other action, or a null
        // intent, only returns this value.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(pulseCheck);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
