/*
 * run reads the calls file, turns each line's JSON into channel values with fromJson, sends them
 * through call, and prints either the reply rendered by toJson or the error's code and message.
 * call is static so MainActivityTest reuses it. It drives the main looper itself and answers
 * permission prompts between idle steps, since there is no real Dart side or user. fromJson and
 * toJson mirror each other for bytes, maps and lists.
 */
package cn.lililibra.parrot_ai_app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import io.flutter.plugin.common.FlutterException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import unnamed.BinaryReply;
import unnamed.CodecDefaults;
import unnamed.MethodCall;

/**
 * The start example: plays the Dart side. MainActivity is started under Robolectric as Android
 * starts it; then each line of the calls file (system property "calls", default example/calls.txt)
 * is sent as a method call and its reply printed. A line is "channel method [arguments]": the
 * channel's name after "cn.lililibra.parrot_ai_app/", the arguments as JSON, where a string
 * "base64:..." stands for bytes. Lines that start with # are skipped. The app's permission prompts
 * are answered as the user would: allowed, or denied when the system property "permissions" is "deny".
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.txt")));
        int replies = 0;
        for (String line : lines) {
            // A limit of 3 keeps JSON that contains spaces whole: voice_audio prepare {"readOnly":
            // true} splits into the channel, the method and the full JSON text.
            String[] parts = line.trim().split("\\s+", 3);
            // A blank line trims to one empty part, so it is skipped along with the comment lines.
            if (parts[0].isEmpty() || parts[0].startsWith("#")) continue;
            Object args = parts.length > 2 ? fromJson(new JSONTokener(parts[2]).nextValue()) : null;
            String reply;
            try {
                reply = "ok " + toJson(call(activity, parts[0], parts[1], args));
            } catch (FlutterException e) {
                reply = "error " + e.code + ": " + e.getMessage();
            }
            System.out.println(parts[0] + " " + parts[1] + " -> " + reply);
            replies++;
        }
        // Every non-blank, non-comment line must have produced exactly one printed reply; this is
        // the same filter as the skip test in the loop.
        assertEquals(replies, lines.stream().filter(l -> !l.trim().isEmpty() && !l.trim().startsWith("#")).count());
    }

    /** Sends one call as the Dart side does and runs the main looper until the reply comes. */
    static Object call(MainActivity activity, String channel, String method, Object args) throws InterruptedException {
        // One-element arrays let the reply lambda hand its result back to this method, since
        // captured locals must be effectively final.
        ByteBuffer[] reply = new ByteBuffer[1];
        boolean[] done = new boolean[1];
        activity.flutterEngine.dartExecutor.dart.send(MainActivity.CHANNELS + channel,
                CodecDefaults.STANDARD.encodeMethodCall(new MethodCall(method, args)),
                new BinaryReply(2, null, (Consumer<ByteBuffer>) r -> {
                    reply[0] = r;
                    done[0] = true;
                }));
        // At most 1000 rounds, each answering any pending permission prompt, then idling 10 ms of
        // looper time and sleeping 5 ms of real time, so a reply has up to 10 s of looper time
        // before the timeout error.
        for (int i = 0; i < 1000 && !done[0]; i++) {
            answerPermissionPrompt(activity);
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        if (!done[0]) throw new FlutterException("timeout", "no reply", null);
        // A reply that arrived but carries no buffer is reported as notImplemented, distinct from
        // the timeout above.
        if (reply[0] == null) throw new FlutterException("notImplemented", method, null);
        return CodecDefaults.STANDARD.decodeEnvelope(reply[0]);
    }

    /** Answers an open permission prompt as the system dialog does after the user's choice, back through the activity. */
    static void answerPermissionPrompt(Activity activity) {
        // Taking the next started-for-result activity also removes it, so a start that is not a
        // permission request is consumed and dropped here.
        ShadowActivity.IntentForResult prompt = shadowOf(activity).getNextStartedActivityForResult();
        if (prompt == null || !"android.content.pm.action.REQUEST_PERMISSIONS".equals(prompt.intent.getAction())) return;
        String[] names = prompt.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        boolean allow = !"deny".equals(System.getProperty("permissions"));
        if (allow) shadowOf(activity.getApplication()).grantPermissions(names);
        int[] results = new int[names.length];
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED, one per requested
        // name.
        Arrays.fill(results, allow ? 0 : -1);
        // receiveResult finds the request code recorded for this Intent and hands the names and
        // results to the activity's result handling, as the system dialog's answer would.
        shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /**
     * Recursive: objects become LinkedHashMaps in key order, arrays become lists, and base64:
     * strings become bytes decoded after the seven-character prefix. JSONObject.NULL becomes null,
     * and other values pass through as parsed.
     */
    static Object fromJson(Object value) throws Exception {
        if (value instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(((JSONObject) value).get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) list.add(fromJson(((JSONArray) value).get(i)));
            return list;
        }
        if (value instanceof String && ((String) value).startsWith("base64:")) {
            return Base64.decode(((String) value).substring(7), Base64.NO_WRAP);
        }
        return value == JSONObject.NULL ? null : value;
    }

    static String toJson(Object value) {
        // Bytes are written back with the same base64: prefix that fromJson reads, so a printed
        // reply can be pasted into a calls file.
        if (value instanceof byte[]) return JSONObject.quote("base64:" + Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // out.length() > 1 means something already follows the opening brace, so the comma
                // goes before every entry except the first.
                out.append(out.length() > 1 ? "," : "").append(JSONObject.quote(String.valueOf(e.getKey()))).append(':').append(toJson(e.getValue()));
            }
            return out.append('}').toString();
        }
        if (value instanceof List) {
            StringBuilder out = new StringBuilder("[");
            for (Object item : (List<?>) value) out.append(out.length() > 1 ? "," : "").append(toJson(item));
            return out.append(']').toString();
        }
        return value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
    }
}
