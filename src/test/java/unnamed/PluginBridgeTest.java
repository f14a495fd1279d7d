/*
 * Exercises the roles reached through PluginBridge and its static variants. These are a JSON codec
 * for method calls and result envelopes, a native log writer that redacts, caps and rotates its
 * file, the retry policy for load errors, an SSL socket adapter factory and several small
 * providers. logDirectory and AppComponent.instance are static, so the log test points
 * logDirectory at a temporary folder and clears it afterwards, and the singleton test clears
 * AppComponent.instance before it starts.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource;
import android.content.Context;
import io.flutter.plugin.common.FlutterException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginBridgeTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Decodes encoded output as a string so it can be compared with the expected JSON text.
     */
    private static String text(ByteBuffer buffer) {
        return Utf8StringCodec.decode(buffer);
    }

    private static void refuses(Runnable decode) {
        try {
            decode.run();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void jsonCodecRoundTripsCallsAndEnvelopes() throws Exception {
        CallCodec codec = PluginBridge.variant3;
        Map<String, Object> args = new HashMap<>();
        args.put("n", 1);
        args.put("l", Arrays.asList("a", null));
        // A call is encoded and then decoded. The arguments come back as a JSONObject, and the
        // null list element stays a JSON null.
        MethodCall call = codec.decodeMethodCall(codec.encodeMethodCall(new MethodCall("start", args)));
        assertEquals("start", call.method);
        JSONObject decoded = (JSONObject) call.arguments;
        assertEquals(1, decoded.getInt("n"));
        assertTrue(decoded.getJSONArray("l").isNull(1));
        assertEquals("ok", codec.decodeEnvelope(codec.encodeSuccessEnvelope("ok")));
        assertNull(codec.decodeEnvelope(codec.encodeSuccessEnvelope(null)));
        // An error with a stack trace encodes as a four-element array: the code error, the
        // message, null details and the trace.
        assertEquals("[\"error\",\"boom\",null,\"trace\"]", text(codec.encodeErrorWithStacktrace("boom", "trace")));
        try {
            // Decoding an error envelope throws FlutterException carrying its code, message and
            // details.
            codec.decodeEnvelope(codec.encodeErrorEnvelope("E1", "bad", 7));
            fail();
        } catch (FlutterException e) {
            assertEquals("E1", e.code);
            assertEquals("bad", e.getMessage());
            assertEquals(7, e.details);
        }
        // Trailing data after the object, a call without a method, an unclosed array and a
        // two-element array are all refused.
        refuses(() -> codec.decodeMethodCall(Utf8StringCodec.encode("{\"method\":\"m\"} 1")));
        refuses(() -> codec.decodeMethodCall(Utf8StringCodec.encode("{\"args\":1}")));
        refuses(() -> codec.decodeEnvelope(Utf8StringCodec.encode("[1")));
        refuses(() -> codec.decodeEnvelope(Utf8StringCodec.encode("[1,2]")));
    }

    @Test
    public void nativeLogRedactsCapsAndRotates() throws Exception {
        File dir = tmp.newFolder();
        PluginBridge.logDirectory = dir;
        try (RandomAccessFile full = new RandomAccessFile(new File(dir, "native.log"), "rw")) {
            // A log that is already 1048576 bytes long makes the next write rotate before
            // appending.
            full.setLength(1048576);
        }
        for (int i = 1; i <= 3; i++) {
            Files.write(new File(dir, "native.log." + i).toPath(), ("old" + i).getBytes());
        }
        // The URL, the bearer token, the password value and the cookie value are all replaced, and
        // Cookie: is rewritten as Cookie=.
        PluginBridge.logError("get https://h.example/a?token=1 Bearer abc password=pw, Cookie: c1");
        char[] big = new char[20000];
        Arrays.fill(big, 'a');
        // The 20000-character message is cut so that 16000 characters end its line.
        PluginBridge.nativeLogWriter.writeNativeLog(new String(big), new IOException("disk"));
        PluginBridge.logDirectory = null;
        // Rotation shifts each file up one place: the full log becomes .1, old1 and old2 move to
        // .2 and .3, old3 is dropped and no .4 appears.
        assertEquals(1048576, new File(dir, "native.log.1").length());
        assertEquals("old1", read(new File(dir, "native.log.2")));
        assertEquals("old2", read(new File(dir, "native.log.3")));
        assertFalse(new File(dir, "native.log.4").exists());
        String[] lines = read(new File(dir, "native.log")).split("\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0].endsWith(" get <url> Bearer <redacted> password=<redacted>, Cookie=<redacted>"));
        assertEquals(16000, lines[1].length() - lines[1].lastIndexOf(' ') - 1);
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void loadErrorPolicy() {
        KeyGroup info = new KeyGroup(0, null);
        info.error = new HttpDataSource.InvalidResponseCodeException(503);
        // For a 503 with fallbacks available, location fallback (type 1) excludes for 300000 ms
        // and track fallback (type 2) excludes for 60000 ms.
        FallbackSelection location = PluginBridge.resolveRetry(new FallbackChoices(false, 2, 0, 2, 0), info);
        assertEquals(1, location.type);
        assertEquals(300000L, location.exclusionDurationMs);
        FallbackSelection track = PluginBridge.resolveRetry(new FallbackChoices(true, 2, 0, 2, 0), info);
        assertEquals(2, track.type);
        assertEquals(60000L, track.exclusionDurationMs);
        // A 1 in the last field of FallbackChoices sends the choice back to type 1, and counts of
        // 1 instead of 2 leave no fallback.
        assertEquals(1, PluginBridge.resolveRetry(new FallbackChoices(true, 2, 0, 2, 1), info).type);
        assertNull(PluginBridge.resolveRetry(new FallbackChoices(true, 1, 0, 1, 0), info));
        info.error = new HttpDataSource.InvalidResponseCodeException(401);
        // A 401 gives no fallback at all.
        assertNull(PluginBridge.resolveRetry(new FallbackChoices(false, 2, 0, 2, 0), info));

        info.errorCount = 3;
        // Three errors, with the 401 still set, give a delay of 2000 ms.
        assertEquals(2000L, PluginBridge.retryDelayMs(info));
        info.errorCount = 7;
        info.error = new DataSourceException("range", 2000);
        // Seven errors with reason 2000 give a delay of 5000 ms.
        assertEquals(5000L, PluginBridge.retryDelayMs(info));
        info.error = new IOException(new ParserException("bad", null));
        // A ParserException cause and reason 2008 both give Long.MIN_VALUE + 1 instead of a delay.
        assertEquals(Long.MIN_VALUE + 1, PluginBridge.retryDelayMs(info));
        info.error = new DataSourceException("range", 2008);
        assertEquals(Long.MIN_VALUE + 1, PluginBridge.retryDelayMs(info));
    }

    /**
     * An SSLSocket whose methods are stubbed, so test sockets can be made as anonymous subclasses
     * without any connection.
     */
    abstract static class Socket extends SSLSocket {
        public String[] getSupportedCipherSuites() { return null; }
        public String[] getEnabledCipherSuites() { return null; }
        public void setEnabledCipherSuites(String[] s) {}
        public String[] getSupportedProtocols() { return null; }
        public String[] getEnabledProtocols() { return null; }
        public void setEnabledProtocols(String[] s) {}
        public SSLSession getSession() { return null; }
        public void addHandshakeCompletedListener(HandshakeCompletedListener l) {}
        public void removeHandshakeCompletedListener(HandshakeCompletedListener l) {}
        public void startHandshake() {}
        public void setUseClientMode(boolean b) {}
        public boolean getUseClientMode() { return true; }
        public void setNeedClientAuth(boolean b) {}
        public boolean getNeedClientAuth() { return false; }
        public void setWantClientAuth(boolean b) {}
        public boolean getWantClientAuth() { return false; }
        public void setEnableSessionCreation(boolean b) {}
        public boolean getEnableSessionCreation() { return true; }
    }

    /**
     * Named OpenSSLSocketImpl because the factory goes by class: an anonymous subclass does not
     * match directly, yet createAdapter resolves it to this class.
     */
    static class OpenSSLSocketImpl extends Socket {
    }

    @Test
    public void socketAdapters() throws Exception {
        SocketAdapterFactory factory = PluginBridge.variant4;
        SSLSocket conscrypt = new OpenSSLSocketImpl() {};
        assertFalse(factory.matchesSocket(conscrypt));
        assertSame(OpenSSLSocketImpl.class, ((ReflectiveSocketAdapter) factory.createAdapter(conscrypt)).socketClass);
        try {
            // A socket with no such class in its hierarchy makes createAdapter throw
            // AssertionError.
            factory.createAdapter(new Socket() {});
            fail();
        } catch (AssertionError expected) {
        }
    }

    @Test
    public void smallerRoles() {
        assertNotNull(((StateWrapper) new PluginBridge(16).get()).holder);
        assertArrayEquals(new byte[]{1, 0}, (byte[]) new PluginBridge(17).get());
        TimeoutConfig timeout = (TimeoutConfig) PluginBridge.variant1.get();
        assertEquals(10L, timeout.timeoutSeconds);
        assertSame(TaskSchedulers.DEFAULT, timeout.scheduler);
        assertArrayEquals(new byte[]{2, 3}, PluginBridge.variant1.slice(new byte[]{1, 2, 3, 4}, 1, 2));
        assertEquals(6, PluginBridge.variant1.resolveLevel(7));
        assertEquals(3, PluginBridge.variant1.resolveLevel(4));
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the static singleton makes getInstance build a new component, which variant2
        // must then return too.
        AppComponent.instance = null;
        AppComponent component = PluginBridge.variant1.getInstance(context);
        assertSame(component, PluginBridge.variant2.getInstance(context));
        assertSame(context, component.context);

        Map<String, ChannelMessenger.Handler> handlers = new HashMap<>();
        // The constructor registers its handler through the given callback under
        // flutter/deferredcomponent.
        assertEquals(22, new PluginBridge(handlers::put).kind);
        ChannelMessenger.Handler handler = handlers.get("flutter/deferredcomponent");
        // A getDeferredComponentInstallState call gets a null reply.
        assertNull(handler.onMessage(CodecDefaults.STANDARD.encodeMethodCall(new MethodCall("getDeferredComponentInstallState", null))));
        try {
            // An unreadable one-byte message gets a reply that decodes to an error with the code
            // error.
            CodecDefaults.STANDARD.decodeEnvelope(handler.onMessage(ByteBuffer.wrap(new byte[]{9})));
            fail();
        } catch (FlutterException e) {
            assertEquals("error", e.code);
        }
    }
}
