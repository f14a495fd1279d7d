/*
 * Runs a voice session over a Flutter method channel. start2 answers the waiting call after
 * switching the audio mode, taking focus, and opening a 16-bit mono recorder (unless playOnly) and
 * a 24 kHz streaming AudioTrack. It then starts a playback thread fed by playQueue and, when a
 * recorder exists, a record thread. stop tears this down and is also start2's failure path, so it
 * copes with partly built state. The flags and version counters are volatile so other threads see
 * changes made here. stateLock carries recording changes and wake-ups, and recordLock covers
 * releasing the recorder and player.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import cn.lililibra.parrot_ai_app.MainActivity;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;

/** Owns Android audio I/O for the voice assistant. */
@SuppressWarnings("deprecation")
public final class VoiceAudioManager {
  private static final String CHANNEL = "cn.lililibra.parrot_ai_app/voice_audio";
  /**
   * Playback rate, fixed whichever capture rate start2 picks.
   */
  private static final int PLAYBACK_SAMPLE_RATE = 24000;
  /**
   * The two capture rates are tried in this order by start2. The first that yields an initialized
   * AudioRecord is kept in sampleRate.
   */
  private static final int SAMPLE_RATE = 16000;
  private static final int FALLBACK_SAMPLE_RATE = 48000;
  private static final int CHUNK_SAMPLES = 3822;

  public final MainActivity activity;
  public final MethodChannel channel;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final AudioManager audioManager;
  public final ConnectivityManager connectivityManager;
  public final VoiceNetworkCallback networkCallback;

  /**
   * Held by stop while it stops and releases the recorder and player.
   */
  public final Object recordLock = new Object();
  /**
   * Monitor for recording changes. setRecording and stop call notifyAll on it after changing
   * state.
   */
  public final Object stateLock = new Object();
  /**
   * Starts at 16000 and is overwritten by start2 with the rate the recorder actually opened at.
   */
  public int sampleRate = SAMPLE_RATE;
  /**
   * Bytes in one 16-bit mono chunk: 3822 samples × 2 bytes = 7644.
   */
  public final int frameSize = CHUNK_SAMPLES * (Short.SIZE / Byte.SIZE);
  /**
   * Capacity 10. start2 replaces it with a new queue for each session, and stop drains whichever
   * queue is current, failing each chunk's result.
   */
  public ArrayBlockingQueue<PendingAudioChunk> playQueue = new ArrayBlockingQueue<>(10);

  public AudioRecord recorder;
  public AcousticEchoCanceler echoCanceler;
  public AudioTrack player;
  public AudioFocusRequest focusRequest;
  public final FocusChangeListener focusListener = new FocusChangeListener(2, this);
  public final AudioRouteWatcher deviceCallback = new AudioRouteWatcher(1, this);
  /**
   * Result of the call waiting for start2. start2 and stop both clear it before answering, so
   * neither answers it twice.
   */
  public ResultWrapper pendingResult;
  /**
   * Read at the start of start2 and restored by stop.
   */
  public int savedAudioMode;
  public volatile boolean running;
  public volatile boolean recording;
  /**
   * stop bumps both counters and setRecording bumps stateVersion. start2 resets playbackVersion to
   * 0 for a new session.
   */
  public volatile int stateVersion;
  public volatile int playbackVersion;
  /**
   * Snapshot of all device ids taken by start2 and refreshed by captureDeviceIds.
   */
  public Set<Integer> deviceIds;
  /**
   * Lets stop unregister the network callback only after start2 registered it.
   */
  public boolean networkCallbackRegistered;
  /**
   * When true, start2 uses normal mode and media usage and skips the recorder, echo canceler and
   * routing steps.
   */
  public boolean playOnly;
  /** The code of prepare's permission request, which onRequestPermissionsResult answers. */
  public final int requestCode = 7413;

  /**
   * Looks up the system services and installs the channel's call handler. No audio resources are
   * opened until start2.
   */
  public VoiceAudioManager(MainActivity activity, FlutterEngine flutterEngine) {
    this.activity = activity;
    BinaryMessenger messenger = flutterEngine.dartExecutor.binaryMessenger;
    channel = new MethodChannel(messenger, CHANNEL);
    audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    networkCallback = new VoiceNetworkCallback(this);

    channel.setMethodCallHandler(new TaggedDelegate(5, this));
  }

  /** Stores the current device ids and interrupts a running session when they changed. */
  public static void captureDeviceIds(VoiceAudioManager manager) {
    AudioDeviceInfo[] devices = manager.audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
    Set<Integer> ids = new HashSet<>();
    for (AudioDeviceInfo d : devices) ids.add(d.getId());
    // The comparison runs only while a session is live and a previous snapshot exists. For
    // example, plugging in headphones adds an id, the sets differ, and the session is stopped with
    // an interrupted notice. The new snapshot is stored either way.
    if (manager.running) {
      Set<Integer> previous = manager.deviceIds;
      if (previous != null && !ids.equals(previous)) {
        manager.interruptIfPlaying();
      }
    }
    manager.deviceIds = ids;
  }

  /** Reports the current and all queued chunks as not completed. */
  public static void flushPending(
      RecordResult current, ArrayDeque<?> queue, VoiceAudioManager manager, AudioTrack track) {
    // current holds at most one chunk. It is reported and then cleared, so a later flush cannot
    // report it twice.
    PendingAudioChunk chunk = (PendingAudioChunk) current.value;
    if (chunk != null) {
      postChunkDone(chunk, manager, track, false);
    }
    current.value = null;
    // Each queued entry is a MapEntry whose value is the chunk. Entries are removed front first,
    // so reports keep queue order.
    while (!queue.isEmpty()) {
      postChunkDone((PendingAudioChunk) ((MapEntry) queue.removeFirst()).value, manager, track, false);
    }
  }

  public static void postChunkDone(
      PendingAudioChunk chunk, VoiceAudioManager manager, AudioTrack track, boolean completed) {
    // Completion is reported by posting to the main looper, whichever thread calls this.
    manager.mainHandler.post(new ChunkCompletionTask(chunk, manager, track, completed));
  }

  public void interruptIfPlaying() {
    // Acts only on a live session, so a repeated call after stop sends nothing.
    if (running) {
      stop();
      // Tells the Dart side with a user-facing message and no reply callback.
      channel.invokeMethod("interrupted", "音频已暂停，请点击恢复", null);
    }
  }

  @SuppressLint({"ShiftFlags", "MissingPermission"})
  public void start2() {
    // The result is taken and cleared first so the call is answered once. With no call waiting,
    // the method does nothing.
    ResultWrapper result = pendingResult;
    if (result == null) return;
    pendingResult = null;
    try {
      // Saved before the mode changes, so stop can restore it even when a later step fails.
      savedAudioMode = audioManager.getMode();
      audioManager.setMode(playOnly ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION);

      AudioAttributes attributes = new AudioAttributes.Builder()
          .setUsage(playOnly ? AudioAttributes.USAGE_MEDIA : AudioAttributes.USAGE_VOICE_COMMUNICATION)
          .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
          .build();
      int focusResult;

      // On API 26+ focus is requested with a request object kept in focusRequest for abandoning
      // later. Older releases request transient gain on the voice-call stream with the listener
      // alone.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        AudioFocusCompat.prepareBuilder();
        focusRequest = AudioFocusCompat.newBuilder()
            .setAudioAttributes(attributes)
            .setOnAudioFocusChangeListener(focusListener, mainHandler)
            .build();
        focusResult = audioManager.requestAudioFocus(focusRequest);
      } else {
        focusResult = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
      }
      // Any answer other than granted aborts through the catch, which calls stop.
      if (!(focusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)) {
        throw new IllegalStateException("Check failed.");
      }

      if (!playOnly) {
      for (int candidate : new int[] {SAMPLE_RATE, FALLBACK_SAMPLE_RATE}) {
      int minimum = AudioRecord.getMinBufferSize(candidate,
          AudioFormat.CHANNEL_IN_MONO,
          AudioFormat.ENCODING_PCM_16BIT);
    // A non-positive minimum means the platform rejects this rate or format, so the next rate is
    // tried.
    if (minimum <= 0) continue;
    // The buffer is twice the minimum or 200 ms of audio, whichever is larger. At 16000 Hz that is
    // 16000 / 5 × 2 = 6400 bytes, or 3200 samples.
    AudioRecord candidateRecorder = new AudioRecord(
        MediaRecorder.AudioSource.VOICE_COMMUNICATION,
        candidate,
        AudioFormat.CHANNEL_IN_MONO,
        AudioFormat.ENCODING_PCM_16BIT,
        Math.max(minimum * 2, candidate / 5 * 2));
    if (candidateRecorder.getState() == AudioRecord.STATE_INITIALIZED) {
    recorder = candidateRecorder;
    sampleRate = candidate;
    break;
    }
    // An instance that failed to initialize is released before the next rate is tried.
    candidateRecorder.release();
    }
  
  
      AudioRecord rec = recorder;
      // With no recorder, neither rate initialized, and the catch answers with an error.
      if (rec == null) throw new IllegalStateException("record");

      // The canceler is attached to the recorder's audio session and enabled when the platform
      // offers one.
      if (AcousticEchoCanceler.isAvailable()) {
        echoCanceler = AcousticEchoCanceler.create(rec.getAudioSessionId());
        if (echoCanceler != null) echoCanceler.setEnabled(true);
      }

      AudioDeviceInfo[] outputs = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
      boolean bluetooth = false;
      // The flag is set when any output is a wired, Bluetooth, BLE or USB headset type, not only
      // Bluetooth.
      for (AudioDeviceInfo device : outputs) {
        if (Arrays.asList(AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                AudioDeviceInfo.TYPE_WIRED_HEADSET,
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
                AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
                AudioDeviceInfo.TYPE_BLE_HEADSET,
                AudioDeviceInfo.TYPE_USB_HEADSET)
            .contains(device.getType())) {
          bluetooth = true;
          break;
        }
      }
      // Capture needs either an enabled echo canceler or such a headset output. With neither,
      // start fails.
      boolean headset = echoCanceler != null && echoCanceler.getEnabled() || bluetooth;
      if (!headset) throw new IllegalStateException("Check failed.");

      // On API 31+ with BLUETOOTH_CONNECT granted, the first available SCO or BLE headset becomes
      // the communication device. Otherwise SCO is started when a headset-type output exists and
      // SCO is usable off call.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
          && activity.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)
              == PackageManager.PERMISSION_GRANTED) {
        AudioDeviceInfo bt = null;
        Iterable<AudioDeviceInfo> devices = audioManager.getAvailableCommunicationDevices();
        for (AudioDeviceInfo d : devices) {
          if (Arrays.asList(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLE_HEADSET).contains(d.getType())) {
            bt = d;
            break;
          }
        }
        if (bt != null) audioManager.setCommunicationDevice(bt);
      } else if (bluetooth && audioManager.isBluetoothScoAvailableOffCall()) {
        audioManager.startBluetoothSco();
      }
      // Speakerphone is turned on only when no headset-type output exists. On API 31+ with a
      // headset output, speakerphone is left as it is.
      if (!bluetooth || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        audioManager.setSpeakerphoneOn(!bluetooth);
      }
      }

      // The playback buffer is 4800 bytes (24000 / 5, which is 100 ms of 16-bit mono), or the
      // platform minimum if that is larger.
      int minPlay = AudioTrack.getMinBufferSize(PLAYBACK_SAMPLE_RATE,
          AudioFormat.CHANNEL_OUT_MONO,
          AudioFormat.ENCODING_PCM_16BIT);
      AudioTrack trk = new AudioTrack.Builder()
          .setAudioAttributes(attributes)
          .setAudioFormat(new AudioFormat.Builder()
              .setSampleRate(PLAYBACK_SAMPLE_RATE)
              .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
              .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
              .build())
          .setBufferSizeInBytes(Math.max(PLAYBACK_SAMPLE_RATE / 5, minPlay))
          .setTransferMode(AudioTrack.MODE_STREAM)
          .build();
      // An uninitialized track fails the start.
      if (!(trk.getState() == AudioTrack.STATE_INITIALIZED)) {
        throw new IllegalStateException("Check failed.");
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) AudioDeviceCompat.configureTrack(trk);
      // player is set and running raised only once the track is usable. stop reads these to decide
      // whether to restore mode, focus and routing.
      player = trk;
      playbackVersion = 0;
      running = true;

      trk.play();
      // Baseline for captureDeviceIds, which stops a running session when the set of ids later
      // differs.
      AudioDeviceInfo[] allDevices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
      Set<Integer> ids = new HashSet<>();
      for (AudioDeviceInfo d : allDevices) ids.add(d.getId());
      deviceIds = ids;
      audioManager.registerAudioDeviceCallback(deviceCallback, mainHandler);
      connectivityManager.registerDefaultNetworkCallback(networkCallback);
      networkCallbackRegistered = true;

      // A new queue of capacity 10 is published as playQueue and passed to the playback thread
      // together with the track.
      ArrayBlockingQueue<PendingAudioChunk> queue = new ArrayBlockingQueue<>(10);
      playQueue = queue;
      new Thread(new TaskRunnable(this, trk, queue, 21), "health-voice-play").start();

      AudioRecord rec2 = recorder;
      // The record thread starts only when a recorder exists, so playOnly sessions run playback
      // alone.
      if (rec2 != null) new Thread(new RecordTask(26, this, rec2), "health-voice-record").start();

      // echoCancellation is true for playOnly sessions or when the canceler is enabled.
      result.success(Collections.singletonMap("echoCancellation", playOnly || (echoCanceler != null && echoCanceler.getEnabled())));
    } catch (Exception e) {
      // stop tears down whatever was built. pendingResult is already null, so stop does not answer
      // this result, and only the error below does.
      stop();
      result.error("voice_audio", "无法启用语音处理，请连接耳机并检查麦克风权限后重试", null);
    }
  }

  public void setRecording(boolean enabled) {
    // With the state unchanged nothing happens. Otherwise stateVersion is bumped, the recorder is
    // started before recording goes true, or recording goes false before the recorder stops, and
    // every waiter is woken. Without a recorder only the flag changes.
    synchronized (stateLock) {
      if (recording == enabled) return;
      stateVersion++;
      if (enabled) {
        AudioRecord rec = recorder;
        if (rec != null) rec.startRecording();
        recording = true;
      } else {
        recording = false;
        AudioRecord rec = recorder;
        if (rec != null) rec.stop();
      }
      stateLock.notifyAll();
    }
  }

  public void stop() {
    // Computed before any field is cleared. Mode, focus and routing are restored only when a
    // session or part of one existed, so stop on an idle manager leaves them untouched.
    boolean cleanup = running || player != null || recorder != null || focusRequest != null;
    // Flags drop and both counters move first, and waiters on stateLock are woken, before any
    // resource is released.
    running = false;
    recording = false;
    playbackVersion++;
    stateVersion++;

    synchronized (stateLock) {
      stateLock.notifyAll();
    }

    // A call still waiting for start2 is answered with an interrupted error.
    ResultWrapper result = pendingResult;
    pendingResult = null;
    if (result != null) result.error("interrupted", "连接已取消", null);

    PendingAudioChunk item;
    ArrayBlockingQueue<PendingAudioChunk> queue = playQueue;
    // Each queued chunk's result is answered with an interrupted error.
    while ((item = queue.poll()) != null) {
      item.result.error("interrupted", "朗读已停止", null);
    }

    // The device callback is unregistered without a check, and the network callback only when the
    // flag shows it was registered.
    audioManager.unregisterAudioDeviceCallback(deviceCallback);
    if (networkCallbackRegistered) {
      connectivityManager.unregisterNetworkCallback(networkCallback);
      networkCallbackRegistered = false;
    }

    synchronized (recordLock) {
      // Errors from stop, pause or flush are swallowed so the release and the null reset still
      // run.
      try {
        AudioRecord rec = recorder;
        if (rec != null) rec.stop();
      } catch (Exception ignored) {}
      AudioRecord rec = recorder;
      if (rec != null) rec.release();
      recorder = null;

      try {
        AudioTrack trk = player;
        if (trk != null) trk.pause();
        AudioTrack trk2 = player;
        if (trk2 != null) trk2.flush();
      } catch (Exception ignored) {}
      AudioTrack trk = player;
      if (trk != null) trk.release();
      player = null;
    }

    // Released outside recordLock, after the recorder it was attached to.
    AudioEffect ec = echoCanceler;
    if (ec != null) ec.release();
    echoCanceler = null;

    if (cleanup) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        AudioFocusRequest req = focusRequest;
        if (req != null) AudioFocusCompat.abandonFocusRequest(audioManager, req);
      } else {
        audioManager.abandonAudioFocus(focusListener);
      }
      focusRequest = null;
      // A SecurityException from the routing reset is ignored so the audio mode is still restored.
      try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          audioManager.clearCommunicationDevice();
        } else {
          audioManager.stopBluetoothSco();
        }
      } catch (SecurityException ignored) {}
      // Restores the mode start2 saved before changing it.
      audioManager.setMode(savedAudioMode);
    }
  }

  /** The platform's answer to prepare's permission request: starts when all were granted; false for other codes. */
  public boolean onRequestPermissionsResult(int code, int[] grantResults) {
    ResultWrapper result = pendingResult;
    // Returns false for another request code, or when no call is waiting.
    if (code != requestCode || result == null) return false;
    // Any denied entry answers the waiting call with a permission error. An empty grant array
    // counts as all granted and starts the session.
    for (int grant : grantResults) {
      if (grant != PackageManager.PERMISSION_GRANTED) {
        pendingResult = null;
        result.error("voice_audio", "需要麦克风权限", null);
        return true;
      }
    }
    start2();
    return true;
  }
}
