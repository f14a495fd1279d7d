/*
 * Robolectric tests for AppUpdater, whose constructors select unrelated kinds: AEAD key and HMAC
 * parameter building, an HTTP dispatcher, request and socket wrappers, DASH base-URL choice, MP4
 * and emoji metadata, spans, action-mode wrapping, providers, logging, audio routing and dispatch.
 * Each kind keeps its state in the generic fields activity, peer, channel and executor, so the
 * tests cast those fields to what that kind stores.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Typeface;
import android.media.*;
import android.text.SpannableString;
import android.text.style.*;
import android.view.*;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.Socket;
import java.nio.*;
import java.security.*;
import java.util.*;
import java.util.concurrent.ExecutorService;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppUpdaterKindsTest {
    static String fails(Class<? extends Throwable> type, ThrowingRunnable r) {
        return assertThrows(type, r).getMessage();
    }

    static SecretBytes key(int n) {
        return new SecretBytes(0, ImmutableBytes.copyFrom(new byte[n]));
    }

    /**
     * The AES key is 16 bytes and the HMAC key 32, so parameters of (16, 32) match, and any other
     * sizes trip a mismatch.
     */
    static AppUpdater aead(AesCtrHmacAeadParameters p, Integer id) {
        return new AppUpdater(p, key(16), key(32), id, 1);
    }

    @Test
    public void buildAeadKeyChecksSizesIdAndVariant() {
        Class<GeneralSecurityException> e = GeneralSecurityException.class;
        // (32, 32) fails only on AES and (16, 16) only on HMAC, given the key sizes that aead
        // supplies.
        assertEquals("AES key size mismatch", fails(e, () -> aead(new AesCtrHmacAeadParameters(32, 32, OutputPrefixVariant.NO_PREFIX), null).buildAeadKey()));
        assertEquals("HMAC key size mismatch", fails(e, () -> aead(new AesCtrHmacAeadParameters(16, 16, OutputPrefixVariant.NO_PREFIX), null).buildAeadKey()));
        assertEquals("Cannot build without parameters", fails(e, () -> aead(null, null).buildAeadKey()));
        assertEquals("Cannot build without key material", fails(e, () -> new AppUpdater(new AesCtrHmacAeadParameters(16, 32, OutputPrefixVariant.NO_PREFIX), null, key(32), null, 1).buildAeadKey()));
        // Prefixed variants need an ID and NO_PREFIX must have none; the three successes below
        // cover each allowed pairing.
        assertTrue(fails(e, () -> aead(new AesCtrHmacAeadParameters(16, 32, OutputPrefixVariant.TINK), null).buildAeadKey()).contains("without ID requirement"));
        assertTrue(fails(e, () -> aead(new AesCtrHmacAeadParameters(16, 32, OutputPrefixVariant.NO_PREFIX), 7).buildAeadKey()).contains("key with ID requirement"));
        assertNotNull(aead(new AesCtrHmacAeadParameters(16, 32, OutputPrefixVariant.NO_PREFIX), null).buildAeadKey());
        assertNotNull(aead(new AesCtrHmacAeadParameters(16, 32, OutputPrefixVariant.CRUNCHY), 7).buildAeadKey());
        assertNotNull(aead(new AesCtrHmacAeadParameters(16, 32, OutputPrefixVariant.TINK), 7).buildAeadKey());
    }

    static HmacParameters hmac(Integer key, Integer tag, HmacHashType hash, OutputPrefixVariant variant) throws GeneralSecurityException {
        return new AppUpdater(key, tag, hash, variant, 1).buildHmacParameters();
    }

    @Test
    public void buildHmacParametersChecksSizesPerHashAndMissingFields() throws Exception {
        Class<GeneralSecurityException> e = GeneralSecurityException.class;
        // A 15-byte key fails with InvalidAlgorithmParameterException, a GeneralSecurityException
        // subclass, so this check is asserted with the narrower type.
        assertTrue(assertThrows(InvalidAlgorithmParameterException.class, () -> hmac(15, 16, HmacHashType.SHA256, OutputPrefixVariant.TINK)).getMessage().contains("at least 16"));
        assertTrue(fails(e, () -> hmac(16, 9, HmacHashType.SHA256, OutputPrefixVariant.TINK)).contains("at least 10"));
        // Each tag one byte above its hash's digest length is refused: 21 for SHA1, 29 for SHA224,
        // 33 for SHA256, 49 for SHA384 and 65 for SHA512.
        assertTrue(fails(e, () -> hmac(16, 21, HmacHashType.SHA1, OutputPrefixVariant.TINK)).contains("at most 20 bytes for SHA1"));
        assertTrue(fails(e, () -> hmac(16, 29, HmacHashType.SHA224, OutputPrefixVariant.TINK)).contains("at most 28"));
        assertTrue(fails(e, () -> hmac(16, 33, HmacHashType.SHA256, OutputPrefixVariant.TINK)).contains("at most 32"));
        assertTrue(fails(e, () -> hmac(16, 49, HmacHashType.SHA384, OutputPrefixVariant.TINK)).contains("at most 48"));
        assertTrue(fails(e, () -> hmac(16, 65, HmacHashType.SHA512, OutputPrefixVariant.TINK)).contains("at most 64"));
        HmacParameters p = hmac(32, 64, HmacHashType.SHA512, OutputPrefixVariant.CRUNCHY);
        assertEquals(32, p.keySizeBytes);
        assertEquals(64, p.tagSizeBytes);
        assertSame(OutputPrefixVariant.CRUNCHY, p.variant);
        assertSame(HmacHashType.SHA512, p.hashType);
        assertEquals("key size is not set", fails(e, () -> hmac(null, 16, HmacHashType.SHA256, OutputPrefixVariant.TINK)));
        assertEquals("tag size is not set", fails(e, () -> hmac(16, null, HmacHashType.SHA256, OutputPrefixVariant.TINK)));
        assertEquals("hash type is not set", fails(e, () -> hmac(16, 16, null, OutputPrefixVariant.TINK)));
        assertEquals("variant is not set", fails(e, () -> hmac(16, 16, HmacHashType.SHA256, null)));
    }

    @Test
    public void httpDispatcherRequestBuilderAndSocket() throws Exception {
        AppUpdater d = new AppUpdater(13);
        // executorService builds the pool once and then returns that same pool; its worker thread
        // carries the fixed dispatcher name.
        ExecutorService pool = d.executorService();
        assertSame(pool, d.executorService());
        assertEquals("OkHttp Dispatcher", pool.submit(() -> Thread.currentThread().getName()).get());
        AsyncCall call = new AsyncCall();
        ((ArrayDeque) d.executor).add(call);
        // For this kind, executor holds the in-flight deque; finished removes the call, and a
        // second finished on the same call fails.
        d.finished(call);
        assertTrue(((ArrayDeque) d.executor).isEmpty());
        assertEquals("Call wasn't in-flight!", fails(IllegalStateException.class, () -> d.finished(call)));

        // Kind 24 keeps the request method in activity, GET by default, and its headers builder in
        // channel.
        AppUpdater r = new AppUpdater(24);
        assertEquals("GET", r.activity);
        Class<IllegalArgumentException> e = IllegalArgumentException.class;
        assertEquals("method PUT must have a request body.", fails(e, () -> r.method("PUT")));
        assertEquals("method.isEmpty() == true", fails(e, () -> r.method("")));
        r.method("DELETE");
        assertEquals("DELETE", r.activity);
        r.header("X-Id", " 1 ");
        r.header("Accept", "a");
        // Setting x-id replaces the earlier X-Id pair regardless of case and puts it at the end,
        // so the list becomes Accept, a, x-id, 2.
        r.header("x-id", "2");
        assertEquals(List.of("Accept", "a", "x-id", "2"), ((HeadersBuilder) r.channel).namesAndValues);
        fails(e, () -> r.header("X Id", "3"));
        fails(e, () -> r.header("X-Id", "\n"));

        Socket socket = new Socket();
        assertEquals(socket.toString(), new AppUpdater(socket).toString());
    }

    @Test
    public void baseUrlsExcludedUntilExpiryThenPickedByPriorityWeightAndRemembered() {
        // Kind 0 keeps two exclusion maps to elapsedRealtime expiries: activity keyed by a
        // DashBaseUrl's second value (X matches x) and peer keyed by its third (2 matches c).
        AppUpdater d = new AppUpdater(0);
        DashBaseUrl a = new DashBaseUrl("a", "A", 1, 1), b = new DashBaseUrl("b", "B", 1, 3), c = new DashBaseUrl("c", "C", 2, 1), x = new DashBaseUrl("x", "X", 0, 1);
        long now = android.os.SystemClock.elapsedRealtime();
        ((HashMap) d.activity).put("X", now + 1000);
        ((HashMap) d.peer).put(2, now + 1000);
        ((HashMap) d.peer).put(5, now);
        // x is excluded by its X entry and c by its 2 entry, leaving a and b in input order.
        assertEquals(List.of(a, b), d.applyExclusions(List.of(x, a, b, c)));
        // The entry expiring exactly now counts as expired and was purged by that applyExclusions
        // call.
        assertFalse(((HashMap) d.peer).containsKey(5));
        assertSame(a, d.selectBaseUrl(List.of(x, a)));
        // The stub checks that the bound is the summed weight of a and b, 1 + 3 = 4, and draws 1.
        // b's share of 3 covers draw 1 whichever of a and b is counted first.
        d.executor = new Random() {
            @Override public int nextInt(int bound) {
                assertEquals(4, bound);
                return 1;
            }
        };
        assertSame(b, d.selectBaseUrl(List.of(c, b, a)));
        d.executor = null;
        // With no Random present, the result is b again, the same URL the previous call picked.
        assertSame(b, d.selectBaseUrl(List.of(a, b)));
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        // Two seconds on, both exclusions have expired, and x wins because its third value 0 is
        // lower than the others' 1 and 2.
        assertSame(x, d.selectBaseUrl(List.of(a, x, c)));
    }

    @Test
    public void mp4MetadataEntries() {
        // Kind 17 keeps orientation in activity, location in peer, mdta entries in a HashSet in
        // channel and a timestamp entry in executor. The duplicate mdta entry, built on a separate
        // array, is kept only once, so entries compare by content.
        AppUpdater m = new AppUpdater(17);
        Mp4OrientationData orientation = new Mp4OrientationData(90);
        m.addMetadata(orientation);
        m.addMetadata(new Mp4LocationData(1f, 2f));
        m.addMetadata(new MdtaMetadataEntry("k", new byte[] {1}, 0));
        m.addMetadata(new MdtaMetadataEntry("k", new byte[] {1}, 0));
        assertSame(orientation, m.activity);
        assertEquals(2f, ((Mp4LocationData) m.peer).longitude, 0f);
        assertEquals(1, ((HashSet) m.channel).size());
        assertTrue(((Mp4TimestampData) m.executor).creationTimestampSeconds > 3_000_000_000L);
        assertEquals("Unsupported metadata", fails(IllegalArgumentException.class, () -> m.addMetadata(new Mp4MetadataEntry() {})));
    }

    static void item(ByteBuffer bb, int at, int id, int... codepoints) {
        // Writes one entry starting at at: first at - 28, so each entry refers back to the layout
        // at offset 28. Then come the id, the value 4, the codepoint count at +12 and the
        // codepoints from +16.
        bb.putInt(at, at - 28).putInt(at + 4, id).putInt(at + 8, 4).putInt(at + 12, codepoints.length);
        for (int i = 0; i < codepoints.length; i++) bb.putInt(at + 16 + 4 * i, codepoints[i]);
    }

    @Test
    public void emojiMetadataBuildsIdsAndCodepointTrie() {
        ByteBuffer bb = ByteBuffer.allocate(160).order(ByteOrder.LITTLE_ENDIAN);
        bb.putShort(0, (short) 8).putShort(6, (short) 4).putInt(8, 8).putInt(12, 4).putInt(16, 2);
        // List slots store their distance to the target, so slots 20 and 24 point at the entries
        // built at 48 and 96.
        bb.putInt(20, 48 - 20).putInt(24, 96 - 24);
        bb.putShort(28, (short) 18).putShort(32, (short) 4).putShort(44, (short) 8);
        item(bb, 48, 0x1F600, 0x1F600);
        item(bb, 96, 0x1F44B, 0x1F44B, 0x1F3FB);
        AppUpdater r = new AppUpdater(Typeface.DEFAULT, new FlatBufferTable(8, bb));
        // peer holds the ids as UTF-16 in entry order, each id above U+FFFF taking a surrogate
        // pair.
        assertEquals("\uD83D\uDE00\uD83D\uDC4B", new String((char[]) r.peer));
        EmojiTrieNode root = (EmojiTrieNode) r.channel;
        assertEquals(0, root.children.get(0x1F600).metadata.index);
        // The index is the entry's position; the two-codepoint sequence nests 0x1F3FB under
        // 0x1F44B, whose own node carries no metadata.
        assertEquals(1, root.children.get(0x1F44B).children.get(0x1F3FB).metadata.index);
        assertNull(root.children.get(0x1F44B).metadata);
        // Offset 108 is 96 + 12, the second entry's codepoint count, and setting it to zero makes
        // construction fail.
        bb.putInt(108, 0);
        assertEquals("invalid metadata codepoint length", fails(IllegalArgumentException.class, () -> new AppUpdater(Typeface.DEFAULT, new FlatBufferTable(8, bb))));
    }

    @Test
    public void toSpannableSetsUrlLanguageAndTtsSpans() {
        List<StringAttribute> spans = List.of(new StringAttribute(0, 2, StringAttribute.Type.VERBATIM), new LanguageSpan(3, 5, "de"));
        // The text gets a URLSpan over all of it, a TtsSpan from the VERBATIM attribute ending at
        // 2, and LocaleSpans for fr from 0 and for de from 3.
        SpannableString s = new AppUpdater("ab cd", "fr", "https://a", spans, 1).toSpannable();
        assertEquals("https://a", s.getSpans(0, 5, URLSpan.class)[0].getURL());
        assertEquals(0, s.getSpanEnd(s.getSpans(0, 5, TtsSpan.class)[0]) - 2);
        LocaleSpan[] locales = s.getSpans(0, 5, LocaleSpan.class);
        assertEquals(2, locales.length);
        for (LocaleSpan l : locales)
            assertEquals(l.getLocale().getLanguage().equals("de") ? 3 : 0, s.getSpanStart(l));
        assertNull(new AppUpdater(null, null, null, null, 1).toSpannable());
    }

    @Test
    public void actionModeWrapping() {
        Context ctx = RuntimeEnvironment.getApplication();
        Object[] seen = new Object[3];
        ActionMode.Callback cb = new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) { seen[0] = m; seen[1] = menu; return true; }
            public boolean onPrepareActionMode(ActionMode m, Menu menu) { return false; }
            public boolean onActionItemClicked(ActionMode m, MenuItem i) { seen[2] = i; return m == seen[0]; }
            public void onDestroyActionMode(ActionMode m) {}
        };
        AppUpdater w = new AppUpdater(ctx, cb);
        AppCompatActionMode mode = new AppCompatActionMode() {
            public void setTitle(CharSequence t) {}
            public void setSubtitle(CharSequence t) {}
            public void setCustomView(View v) {}
            public void invalidate() {}
            public void finish() {}
            public Menu getMenu() { return null; }
            public CharSequence getTitle() { return "T"; }
            public CharSequence getSubtitle() { return null; }
            public View getCustomView() { return null; }
            public MenuInflater getMenuInflater() { return null; }
        };
        // The proxies answer every method with a constant, so size() on the wrapped menu shows 5
        // and getItemId on the wrapped item shows 7, proving that calls reach the originals.
        SupportMenu menu = (SupportMenu) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {SupportMenu.class}, (o, m, a) -> 5);
        SupportMenuItem item = (SupportMenuItem) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {SupportMenuItem.class}, (o, m, a) -> 7);
        assertTrue(w.onCreateActionMode(mode, menu));
        assertEquals("T", ((ActionMode) seen[0]).getTitle());
        Object wrapped = seen[1];
        assertEquals(5, ((Menu) wrapped).size());
        // Later calls get the identical menu wrapper, and since the click callback returns true
        // only for the create-time mode, the mode wrapper is reused as well.
        w.onCreateActionMode(mode, menu);
        assertSame(wrapped, seen[1]);
        assertTrue(w.onActionItemClicked(mode, item));
        assertEquals(7, ((MenuItem) seen[2]).getItemId());
    }

    @Test
    public void providerGetAndChildFor() {
        kq2 c = new kq2();
        TimerObservable x = TimerObservable.timer(1, java.util.concurrent.TimeUnit.SECONDS, DefaultSchedulers.SINGLE);
        gs1 g = new gs1();
        // get builds a ProvidedValues from the factories and holder; its scheduler is SINGLE, the
        // one x was built on, though no scheduler is passed directly.
        ProvidedValues v = (ProvidedValues) new AppUpdater(new InstanceFactory(c), new InstanceFactory(x), new InstanceHolder(x), new InstanceFactory(g), 1).get();
        assertSame(c, v.component);
        assertSame(x, v.secondSource);
        assertSame(g, v.provided);
        assertSame(DefaultSchedulers.SINGLE, v.scheduler);
        AppUpdater t = new AppUpdater(DefaultSchedulers.SINGLE, 26);
        // childFor(2) wraps the upstream in a CallbackObservable whose callback owner is t.peer,
        // while childFor(1) returns the source unchanged.
        CallbackObservable made = (CallbackObservable) t.childFor(2).apply(x);
        assertSame(x, made.upstream);
        assertSame(t.peer, made.callback.owner);
        assertSame(x, t.childFor(1).apply(x));
        assertNotNull(t.childFor(6).apply(x));
    }

    @Test
    public void libraryFileAndLog() {
        Context ctx = RuntimeEnvironment.getApplication();
        AppUpdater l = new AppUpdater(23);
        assertEquals(new File(ctx.getDir("lib", 0), System.mapLibraryName("flutter")), l.getLibraryFile(ctx));
        l.log("a %d", 1);
        // Only the second message is logged under the flutter tag, after executor is set to an
        // UnsupportedPath; the first, made with the default, is not.
        l.executor = new UnsupportedPath();
        l.log("b %d", 2);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("flutter");
        assertEquals(1, logs.size());
        assertEquals("b 2", logs.get(0).msg);
    }

    @Test
    public void audioTrackRoutingReachesReceiver() {
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        InstanceHolder receiver = new InstanceHolder(null);
        AppUpdater u = new AppUpdater(track, receiver);
        AudioDeviceInfo device = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build();
        // For this kind, executor is the routing listener; the proxy router returns the device
        // from every method, and the listener passes it on to the receiver.
        AudioRouting router = (AudioRouting) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {AudioRouting.class}, (o, m, a) -> device);
        ((AudioRouting.OnRoutingChangedListener) u.executor).onRoutingChanged(router);
        assertSame(device, receiver.routedDevice);
    }

    @Test
    public void dispatchQueuesUntilStartedThenRunsOnExecutor() {
        DispatchState state = new DispatchState();
        WorkQueue queue = new WorkQueue();
        List<Runnable> ran = new ArrayList<>();
        boolean[] done = {false};
        AppUpdater d = new AppUpdater(state, ran::add, () -> done[0] = true, queue, new DispatchListener());
        d.dispatch();
        assertTrue(ran.isEmpty());
        // Before this queued task runs, dispatch hands nothing to the executor; running the task
        // marks the state as running directly.
        queue.tasks.poll().run();
        assertTrue(state.runsDirectly);
        // Now dispatch goes to the executor, and running that work invokes the completion
        // callback.
        d.dispatch();
        ran.get(0).run();
        assertTrue(done[0]);
    }
}
