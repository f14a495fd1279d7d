/*
 * Builds the native parts once the Flutter engine exists, gives each one a method channel, and
 * then routes lifecycle and permission callbacks to them. Speech, permissions and training audio
 * calls reach their object through a CallbackDispatcher, while health reminder calls are handled
 * here and passed to ReminderManager. Watch capture follows the resumed flag: resume sets it and
 * retries a parked start, pause clears it, and destroy stops capture and voice audio.
 */
package cn.lililibra.parrot_ai_app;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import java.io.File;
import java.util.Map;
import unnamed.AppUpdater;
import unnamed.BinaryMessenger;
import unnamed.CallbackDispatcher;
import unnamed.MethodCall;
import unnamed.MethodChannel;
import unnamed.MethodResult;
import unnamed.PermissionHelper;
import unnamed.PluginBinding;
import unnamed.PluginBridge;
import unnamed.RecordingState;
import unnamed.ReminderManager;
import unnamed.SpeechSession;
import unnamed.VoiceAudioManager;
import unnamed.WatchCaptureController;
import unnamed.WatchCaptureFlag;

/** The app's only activity: hosts the Flutter engine and joins the native parts to its channels. */
public class MainActivity extends FlutterActivity {
    /** Prefix of the speech, permissions, training_audio and health_reminders channels. */
    static final String CHANNELS = "cn.lililibra.parrot_ai_app/";

    /**
     * All six parts are null until configureFlutterEngine runs, and the lifecycle and permission
     * methods below use them without null checks.
     */
    public WatchCaptureController watchCaptureController;
    public VoiceAudioManager voiceAudioManager;
    public AppUpdater appUpdater;
    public SpeechSession speechSession;
    public PermissionHelper permissionHelper;
    public RecordingState recordingState;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        // Set first, so the log directory is in place before any of the parts below is built.
        PluginBridge.logDirectory = new File(getFilesDir(), "logs");
        BinaryMessenger messenger = flutterEngine.dartExecutor.binaryMessenger;
        watchCaptureController = new WatchCaptureController(this, new PluginBinding(flutterEngine));
        voiceAudioManager = new VoiceAudioManager(this, flutterEngine);
        // WatchCaptureFlag is the flag source: it tells the updater whether watch capture runs.
        appUpdater = new AppUpdater(this, flutterEngine, new WatchCaptureFlag());
        speechSession = new SpeechSession(this);
        permissionHelper = new PermissionHelper(this);
        recordingState = new RecordingState(this);
        new MethodChannel(messenger, CHANNELS + "speech").setMethodCallHandler(new CallbackDispatcher(22, speechSession));
        new MethodChannel(messenger, CHANNELS + "permissions").setMethodCallHandler(new CallbackDispatcher(25, permissionHelper));
        new MethodChannel(messenger, CHANNELS + "training_audio").setMethodCallHandler(new CallbackDispatcher(24, recordingState));
        new MethodChannel(messenger, CHANNELS + "health_reminders").setMethodCallHandler(this::onHealthRemindersCall);
    }

    /** The health_reminders channel: saveReminders (a map with ownerId and items) and cancelAllReminders. */
    void onHealthRemindersCall(MethodCall call, MethodResult result) {
        try {
            switch (call.method) {
                case "saveReminders":
                    // A non-map argument fails the cast, and the exception becomes an error reply
                    // below.
                    ReminderManager.saveReminders(this, (Map) call.arguments);
                    break;
                case "cancelAllReminders":
                    ReminderManager.cancelAllReminders(this);
                    break;
                default:
                    // Returns early so an unknown method gets only notImplemented and never the
                    // success below.
                    result.notImplemented();
                    return;
            }
            result.success(null);
        } catch (Exception e) {
            // The error code is the channel name and the message is the exception's own.
            result.error("health_reminders", e.getMessage(), null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 6187) {
            // The notification permission asked for by a parked watch-capture start.
            watchCaptureController.startPending = true;
            watchCaptureController.startPendingCapture();
            return;
        }
        // The handlers are asked in turn and each returns whether the request code was its own.
        // The first one that claims it stops the chain, and recordingState gets the result only
        // when none of the other three did.
        if (!voiceAudioManager.onRequestPermissionsResult(requestCode, grantResults)
                && !permissionHelper.onRequestPermissionsResult(requestCode, grantResults)
                && !speechSession.onRequestPermissionsResult(requestCode, grantResults)) {
            recordingState.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set before startPendingCapture so that the retry runs with the activity
        // marked as resumed.
        watchCaptureController.resumed = true;
        watchCaptureController.startPendingCapture();
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so from this point the controller no longer counts the
        // activity as resumed.
        watchCaptureController.resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Capture and voice audio are stopped while the activity is still alive, before
        // super.onDestroy.
        watchCaptureController.stopCapture();
        voiceAudioManager.stop();
        super.onDestroy();
    }
}
