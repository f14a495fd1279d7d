/*
 * Implements many small interfaces in one class, and the int kind fixed at construction picks the
 * behaviour where a method differs, as in createInstance and get. A JSON codec for Flutter
 * channels sends method calls as objects with method and args fields. Replies are arrays: one
 * element for success and three for an error, which decodeEnvelope turns into a FlutterException.
 * Static helpers choose a retry fallback and delay for failed media loads from the IOException.
 * writeNativeLog appends redacted, timestamped lines to a rotating native.log under logDirectory.
 */
package unnamed;

import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.upstream.Loader;

import io.flutter.plugin.common.FlutterException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.Provider;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.net.ssl.SSLSocket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * One class that takes on many small roles, each picked by the kind value passed to its
 * constructor. The static variants are shared instances, and SynchronizedLazy uses unsetMarker as its
 * "not yet set" marker.
 */
public class PluginBridge implements ByteSlicer, ValueTransform, CallCodec, SocketAdapterFactory, AttributeSource,
      CandidateFilter, InstanceSupplier, LevelMapper, ComponentFactory, EngineSupplier, AccessibilityHook {
   /**
    * Null until ensureInstance first runs, then holds a kind-0 instance for the rest of the
    * process.
    */
   public static PluginBridge instance = null;
   public static final PluginBridge variant1 = new PluginBridge(1);
   public static final PluginBridge variant2 = new PluginBridge(2);
   public static final PluginBridge variant3 = new PluginBridge(3);
   public static final PluginBridge variant4 = new PluginBridge(4);
   public static final PluginBridge nativeLogWriter = new PluginBridge(5);
   public static final PluginBridge variant6 = new PluginBridge(6);
   public static final PluginBridge variant7 = new PluginBridge(7);
   /**
    * Shared sentinel that SynchronizedLazy compares against by reference, so it must never be
    * stored as a real lazy value.
    */
   public static final PluginBridge unsetMarker = new PluginBridge(8);
   public static final PluginBridge variant9 = new PluginBridge(9);
   public static final PluginBridge variant10 = new PluginBridge(10);
   /**
    * While this is null, writeNativeLog returns without writing anything.
    */
   public static File logDirectory = null;
   // Selects which behaviour the shared methods of this class take
   public final int kind;

   public PluginBridge(int kind) {
      this.kind = kind;
   }

   /**
    * Fixes kind at 22 and registers a CallHandlerAdapter wrapping this object as the handler of
    * the deferred-component channel, using the standard codec. The getClass call only makes sure
    * Injector.instance() is evaluated.
    */
   public PluginBridge(ChannelMessenger messenger) {
      this.kind = 22;
      CallHandlerAdapter handler = new CallHandlerAdapter(this);
      (new NamedChannel(messenger, "flutter/deferredcomponent", CodecDefaults.STANDARD)).setHandler(handler);
      Injector.instance().getClass();
      new HashMap<>();
   }

   /**
    * Chooses a fallback only for HTTP responses with status 403, 404, 410, 416, 500 or 503; any
    * other error gives null. With preferSecondType, type 2 is tried first and type 1 next,
    * otherwise the reverse. Type 2 carries 60000 ms and type 1 carries 300000 ms. info.error must
    * be an IOException or the cast fails.
    */
   public static FallbackSelection resolveRetry(FallbackChoices choices, KeyGroup info) {
      IOException error = (IOException)info.error;
      if (error instanceof HttpDataSource.InvalidResponseCodeException) {
         int responseCode = ((HttpDataSource.InvalidResponseCodeException)error).responseCode;
         if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
            if (choices.preferSecondType) {
               if (choices.isAvailable(2)) {
                  return new FallbackSelection(2, 60000L);
               }

               if (choices.isAvailable(1)) {
                  return new FallbackSelection(1, 300000L);
               }
            } else {
               if (choices.isAvailable(1)) {
                  return new FallbackSelection(1, 300000L);
               }

               if (choices.isAvailable(2)) {
                  return new FallbackSelection(2, 60000L);
               }
            }
         }
      }

      return null;
   }

   /**
    * Walks the whole cause chain: the first parser, missing-file, cleartext, unexpected-loader or
    * reason-2008 DataSourceException returns Long.MIN_VALUE + 1 instead of a delay.
    */
   public static long retryDelayMs(KeyGroup info) {
      for(Throwable cause = (IOException)info.error; cause != null; cause = cause.getCause()) {
         if (cause instanceof ParserException
            || cause instanceof FileNotFoundException
            || cause instanceof HttpDataSource.CleartextNotPermittedException
            || cause instanceof Loader.UnexpectedLoaderException
            || cause instanceof DataSourceException && ((DataSourceException)cause).reason == 2008) {
            return -9223372036854775807L;
         }
      }

      // Linear back-off capped at five seconds: errorCount 1 gives 0 ms, 3 gives 2000 ms, and 7 or
      // more gives 5000 ms.
      return (long)Math.min((info.errorCount - 1) * 1000, 5000);
   }

   /**
    * All calls go through the one nativeLogWriter instance, so its synchronized writer handles them one
    * at a time.
    */
   public static void logError(String message) {
      nativeLogWriter.writeNativeLog(message, null);
   }

   /**
    * Throws the given Throwable unchanged, checked or not, without declaring it, because the
    * generic cast is erased. It never returns; the RuntimeException return type only lets callers
    * write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * Synchronized on the class, so concurrent first calls still create just one instance.
    */
   public static synchronized void ensureInstance() {
      if (PluginBridge.instance == null) {
         PluginBridge.instance = new PluginBridge(0);
      }
   }

   /**
    * Returns a new array holding length bytes copied from offset; the range must lie inside
    * source.
    */
   @Override
   public byte[] slice(byte[] source, int offset, int length) {
      byte[] result = new byte[length];
      System.arraycopy(source, offset, result, 0, length);
      return result;
   }

   /**
    * Throws ClassCastException for any value that is not a byte array.
    */
   @Override
   public Object apply(Object value) {
      return (byte[])value;
   }

   @Override
   public boolean matchesSocket(SSLSocket socket) {
      return StringHelper.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
   }

   /**
    * Kind 25 builds a Cipher and every other kind a MessageDigest; a null provider uses the
    * default lookup. Failures such as NoSuchAlgorithmException reach the caller unwrapped through
    * rethrow.
    */
   @Override
   public Object createInstance(String algorithm, Provider provider) {
      try {
         switch (this.kind) {
            case 25:
               return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
            default:
               return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Map mapFor(Descriptor descriptor) {
      return MapConstants.DEFAULT;
   }

   @Override
   public boolean accepts(Candidate candidate) {
      return false;
   }

   /**
    * Expects one JSON object, for example {"method":"open","args":[1]} gives MethodCall("open",
    * [1]); missing or JSON-null args become Java null. A null buffer, trailing text, a non-object
    * or a non-string method give IllegalArgumentException, and a missing method key surfaces as
    * Invalid JSON.
    */
   @Override
   public MethodCall decodeMethodCall(ByteBuffer buffer) {
      try {
         Object value = null;
         if (buffer != null) {
            JSONTokener tokener = new JSONTokener(Utf8StringCodec.decode(buffer));
            value = tokener.nextValue();
            if (tokener.more()) {
               throw new IllegalArgumentException("Invalid JSON");
            }
         }

         if (value instanceof JSONObject) {
            JSONObject object = (JSONObject)value;
            Object method = object.get("method");
            Object arguments = object.opt("args");
            if (arguments == JSONObject.NULL) {
               arguments = null;
            }

            if (method instanceof String) {
               return new MethodCall((String)method, arguments);
            }
         }

         throw new IllegalArgumentException("Invalid method call: " + value);
      } catch (JSONException e) {
         throw new IllegalArgumentException("Invalid JSON", e);
      }
   }

   /**
    * Kind 16 gives a StateWrapper around a fresh StateHolder, kind 17 gives the Bluetooth GATT
    * enable-notification descriptor value, and every other kind gives a TimeoutConfig of 10 on the
    * default scheduler.
    */
   @Override
   public Object get() {
      switch (this.kind) {
         case 16:
            StateHolder holder = new StateHolder();
            return new StateWrapper(holder);
         case 17:
            byte[] value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
            Checks.checkNotNull(value);
            return value;
         default:
            TaskScheduler scheduler = TaskSchedulers.DEFAULT;
            Checks.checkNotNull(scheduler);
            return new TimeoutConfig(10L, scheduler);
      }
   }

   /**
    * Writes the object form that decodeMethodCall reads back, with both fields passed through
    * JsonWrapper.wrap.
    */
   @Override
   public ByteBuffer encodeMethodCall(MethodCall call) {
      try {
         JSONObject object = new JSONObject();
         object.put("method", call.method);
         object.put("args", JsonWrapper.wrap(call.arguments));
         Object wrapped = JsonWrapper.wrap(object);
         // A bare String is quoted so the payload stays a JSON string literal; other values use
         // their JSON text from toString.
         if (wrapped instanceof String) {
            return Utf8StringCodec.encode(JSONObject.quote((String)wrapped));
         }

         return Utf8StringCodec.encode(wrapped.toString());
      } catch (JSONException e) {
         throw new IllegalArgumentException("Invalid JSON", e);
      }
   }

   /**
    * Climbs from the socket's class through its superclasses and builds the adapter for the first
    * one named OpenSSLSocketImpl, not for the socket class itself. Reaching the top of the
    * hierarchy without a match throws AssertionError.
    */
   @Override
   public SslSocketAdapter createAdapter(SSLSocket socket) throws NoSuchMethodException {
      Class current;
      for(Class socketClass = current = socket.getClass(); !current.getSimpleName().equals("OpenSSLSocketImpl"); current = current.getSuperclass()) {
         if (current.getSuperclass() == null) {
            throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
         }
      }

      return new ReflectiveSocketAdapter(current);
   }

   /**
    * A success reply is the one-element array [result], which decodeEnvelope returns as a value.
    */
   @Override
   public ByteBuffer encodeSuccessEnvelope(Object result) {
      JSONArray array = new JSONArray().put(JsonWrapper.wrap(result));
      if (array == null) {
         return null;
      }

      Object wrapped = JsonWrapper.wrap(array);
      if (wrapped instanceof String) {
         return Utf8StringCodec.encode(JSONObject.quote((String)wrapped));
      }

      return Utf8StringCodec.encode(wrapped.toString());
   }

   /**
    * Builds the four-element form ["error", message, null, stacktrace]; decodeEnvelope in this
    * class reads only one- and three-element arrays.
    */
   @Override
   public ByteBuffer encodeErrorWithStacktrace(String message, String stacktrace) {
      JSONArray array = new JSONArray()
         .put("error")
         .put(JsonWrapper.wrap(message))
         .put(JSONObject.NULL)
         .put(JsonWrapper.wrap(stacktrace));
      if (array == null) {
         return null;
      }

      Object wrapped = JsonWrapper.wrap(array);
      if (wrapped instanceof String) {
         return Utf8StringCodec.encode(JSONObject.quote((String)wrapped));
      }

      return Utf8StringCodec.encode(wrapped.toString());
   }

   /**
    * An error reply is [code, message, details], the shape decodeEnvelope throws as a
    * FlutterException.
    */
   @Override
   public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
      JSONArray array = new JSONArray().put(code).put(JsonWrapper.wrap(message)).put(JsonWrapper.wrap(details));
      if (array == null) {
         return null;
      }

      Object wrapped = JsonWrapper.wrap(array);
      if (wrapped instanceof String) {
         return Utf8StringCodec.encode(JSONObject.quote((String)wrapped));
      }

      return Utf8StringCodec.encode(wrapped.toString());
   }

   /**
    * [42] returns 42 and [null] returns Java null, while ["E","bad",null] throws
    * FlutterException("E", "bad", null), so error replies never come back as values. Any other
    * length, a non-string code or message, or trailing text gives IllegalArgumentException.
    */
   @Override
   public Object decodeEnvelope(ByteBuffer buffer) {
      try {
         JSONTokener tokener = new JSONTokener(Utf8StringCodec.decode(buffer));
         Object value = tokener.nextValue();
         if (tokener.more()) {
            throw new IllegalArgumentException("Invalid JSON");
         }

         if (value instanceof JSONArray) {
            JSONArray array = (JSONArray)value;
            if (array.length() == 1) {
               Object result = array.opt(0);
               return result == JSONObject.NULL ? null : result;
            }

            if (array.length() == 3) {
               Object code = array.get(0);
               Object message = array.opt(1);
               if (message == JSONObject.NULL) {
                  message = null;
               }

               Object details = array.opt(2);
               if (details == JSONObject.NULL) {
                  details = null;
               }

               if (code instanceof String && (message == null || message instanceof String)) {
                  throw new FlutterException((String)code, (String)message, details);
               }
            }
         }

         throw new IllegalArgumentException("Invalid envelope: " + value);
      } catch (JSONException e) {
         throw new IllegalArgumentException("Invalid JSON", e);
      }
   }

   public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info, io.flutter.view.AccessibilityBridge view) {
   }

   /**
    * Uses double-checked creation of the shared AppComponent: the fast path reads the static field
    * without locking, and the recheck under this object's lock keeps an instance that was just
    * created. A null from ContextResolver.resolve makes requireNonNull throw.
    */
   public AppComponent getInstance(Context context) {
      AppComponent current = AppComponent.instance;
      if (current == null) {
         AppComponent created;
         synchronized (this) {
            created = AppComponent.instance;
            if (created == null) {
               created = new AppComponent(Objects.requireNonNull(ContextResolver.resolve(context)));
               AppComponent.instance = created;
            }
         }

         return created;
      }

      return current;
   }

   /**
    * Level 7 maps to 6, and every other value maps to 3.
    */
   public int resolveLevel(int level) {
      byte resolved;
      if (level == 7) {
         resolved = 6;
      } else {
         resolved = 3;
      }

      return resolved;
   }

   /**
    * Any failure while preparing the directory, rotating, redacting or opening the file is
    * swallowed, and nothing is written.
    */
   public synchronized void writeNativeLog(String message, Throwable error) {
      String text;
      FileOutputStream stream;
      try {
         File directory = logDirectory;
         if (directory == null) {
            return;
         }

         directory.mkdirs();
         File file = new File(directory, "native.log");
         // Rotate once the log reaches 1 MiB, keeping up to three older files
         if (file.length() >= 1048576L) {
            (new File(directory, "native.log.3")).delete();

            // The descending order frees each target before it is needed: .2 moves to .3, .1 to
            // .2, then native.log to .1, so the next append starts a new native.log.
            for(int index = 2; index > -1; --index) {
               File rotated = new File(directory, index == 0 ? "native.log" : "native.log." + index);
               if (rotated.exists()) {
                  rotated.renameTo(new File(directory, "native.log." + (index + 1)));
               }
            }
         }

         String full = message + (error != null ? "\n" + Log.getStackTraceString(error) : "");
         // Redaction handles URLs first, then Bearer tokens, then key-value secrets; for example
         // "token: abc" becomes "token=<redacted>", with the separator normalised to =.
         String withoutUrls = Pattern.compile("https?://[^\\s]+").matcher(full).replaceAll("<url>");
         int flags = RegexFlag.IGNORE_CASE.value();
         Pattern bearerPattern = Pattern.compile("Bearer\\s+[^\\s,]+", (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags);
         String withoutBearer = bearerPattern.matcher(withoutUrls).replaceAll("Bearer <redacted>");
         String redacted = Pattern.compile("(?i)(password|token|secret|authorization|cookie)\\s*[:=]\\s*[^\\s,]+")
            .matcher(withoutBearer)
            .replaceAll("$1=<redacted>");
         text = TextUtil.take(16000, redacted);
         stream = new FileOutputStream(file, true);
      } catch (Exception e) {
         return;
      }

      try {
         // Each entry is one line prefixed by the current Date's toString and a space.
         byte[] bytes = (new Date() + " " + text + "\n").getBytes(Charsets.DEFAULT);
         stream.write(bytes);
         // Forces the data to the device only for entries that carry a Throwable.
         if (error != null) {
            stream.getFD().sync();
         }
      } catch (Throwable failure) {
         // After closeFinally, an Exception from the write is swallowed, but an Error is rethrown
         // to the caller because only Exception is caught.
         try {
            CloseUtil.closeFinally(stream, failure);
            throw failure;
         } catch (Exception e) {
            return;
         }
      }

      try {
         stream.close();
      } catch (Exception e) {
         // logging must never fail the caller
      }
   }
}
