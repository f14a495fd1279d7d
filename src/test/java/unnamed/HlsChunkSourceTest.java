/*
 * Tests HlsChunkSource against a hand-built media playlist. The playlist has segment s0 (0-4 s),
 * segment s1 (4-8 s) split into parts p0 and p1, and trailing parts t0 and t1 after the last
 * segment. It is served by a PlaylistMonitor that holds three variants. The tests cover the tracks
 * chosen at construction, finding a segment or part by media sequence and part index, counting
 * excluded URLs and tracks needing refresh, building chunk cursors, validating chunks, resolving
 * where loading resumes, and making key-loading chunks only on a cache miss.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import android.util.Pair;
import androidx.media3.common.Format;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HlsChunkSourceTest {
    /**
     * One second in microseconds, the unit of every time here.
     */
    static final long S = 1_000_000;
    /**
     * p0 and p1 split s1 into two 2 s parts. Of these two, only p0 has its fourth argument set,
     * which marks an independent part.
     */
    final SegmentPart p0 = new SegmentPart("p0.ts", 4 * S, 2 * S, true, false);
    final SegmentPart p1 = new SegmentPart("p1.ts", 6 * S, 2 * S, false, false);
    /**
     * Trailing parts after s1, at 8 s and 9 s, one second each.
     */
    final SegmentPart t0 = new SegmentPart("t0.ts", 8 * S, S, true, true);
    final SegmentPart t1 = new SegmentPart("t1.ts", 9 * S, S, true, false);
    final Segment s0 = new Segment("s0.ts", 0, 4 * S, List.of());
    final Segment s1 = new Segment("s1.ts", 4 * S, 4 * S, List.of(p0, p1));
    // Media sequence 10: s0 is 10, s1 is 11, the trailing parts are 12.
    final MediaPlaylist playlist = new MediaPlaylist("https://h/a/", 5 * S, 10, 10 * S, S, false, List.of(s0, s1), List.of(t0, t1));
    final PlaylistMonitor monitor = new PlaylistMonitor();
    final Format[] formats = new Format[3];
    final Uri[] uris = new Uri[3];
    final PlaylistVariant[] variants = new PlaylistVariant[3];
    final TransferObserver observer = new TransferObserver() {};
    HlsChunkSource source;

    /**
     * Builds three formats, giving only the middle one role flag 0x4000. Each variant has two
     * URLs, under p and q. A bundle is registered for each primary URL, and variant 2's bundle has
     * no playlist loaded. Every test that uses source calls this first.
     */
    void setUp() {
        for (int i = 0; i < 3; i++) {
            FormatBuilder builder = new FormatBuilder();
            builder.roleFlags = i == 1 ? 0x4000 : 0;
            formats[i] = new Format(builder);
            uris[i] = Uri.parse("https://h/v" + i + ".m3u8");
            HashMap<String, Uri> urls = new HashMap<>();
            urls.put("p", uris[i]);
            urls.put("q", Uri.parse("https://q/v" + i + ".m3u8"));
            variants[i] = new PlaylistVariant("p", urls);
            monitor.bundles.put(uris[i], new PlaylistBundle(variants[i], i == 2 ? null : playlist));
        }
        monitor.latestSnapshot = new PlaylistSnapshot(true);
        monitor.partsEnabled = true;
        source = new HlsChunkSource(null, monitor, variants, formats, new SourceHolder(new SourceFactory()), observer, null, List.of(), null);
    }

    static void assertPosition(SegmentPosition position, SegmentBase segment, long sequence, int part) {
        assertSame(segment, position.segmentBase);
        assertEquals(sequence, position.mediaSequence);
        assertEquals(part, position.partIndex);
    }

    static void assertPair(Pair pair, long sequence, int part) {
        assertEquals(sequence, (long) (Long) pair.first);
        assertEquals(part, (int) (Integer) pair.second);
    }

    /**
     * Builds a chunk of the given format, media sequence and part, with the playlist URL of
     * variant 0 and a start time of 7 s.
     */
    MediaChunk chunk(int format, long sequence, int part, String url) {
        return new MediaChunk(formats[format], new DataRequest(Uri.parse(url), 1, null, null, 0, -1, null, 0), uris[0], sequence, part, 7 * S);
    }

    @Test
    public void initialSelectionLeavesOutFlaggedFormats() {
        setUp();
        InitialSelection selection = (InitialSelection) source.trackSelection;
        // Format 1 carries flag 0x4000 and is left out, which leaves tracks 0 and 2 with the first
        // one selected.
        assertArrayEquals(new int[] {0, 2}, selection.tracks);
        assertEquals(0, selection.selectedIndex);
        // Only the primary data source gets the transfer observer.
        assertEquals(List.of(observer), source.primaryDataSource.listeners);
        assertEquals(List.of(), source.initDataSource.listeners);
    }

    @Test
    public void findsSegmentsPartsAndTrailingParts() {
        assertPosition(HlsChunkSource.findSegment(playlist, 10, -1), s0, 10, -1);
        assertPosition(HlsChunkSource.findSegment(playlist, 11, 1), p1, 11, 1);
        // s0 has no parts, so part 3 runs past it and moves to the whole of s1, sequence 11.
        assertPosition(HlsChunkSource.findSegment(playlist, 10, 3), s1, 11, -1);
        // s1 has two parts, so part 5 runs past them to the first trailing part, t0, at sequence
        // 12.
        assertPosition(HlsChunkSource.findSegment(playlist, 11, 5), t0, 12, 0);
        // Sequence 12 is past the last segment, so it starts at the first trailing part.
        assertPosition(HlsChunkSource.findSegment(playlist, 12, -1), t0, 12, 0);
        // Beyond the trailing parts there is nothing to find.
        assertNull(HlsChunkSource.findSegment(playlist, 12, 5));
    }

    @Test
    public void playlistStateAndTracksNeedingRefresh() {
        setUp();
        monitor.bundles.get(uris[2]).excludeUntilMs = Long.MAX_VALUE;
        monitor.bundles.put(variants[0].urls.get("q"), new PlaylistBundle(variants[0], null));
        monitor.bundles.get(variants[0].urls.get("q")).excludeUntilMs = Long.MAX_VALUE;
        // For variant 0 the list reads: ready, two URLs with q excluded, the two selected tracks,
        // and one track needing refresh.
        PlaylistStatus status = source.getPlaylistState(uris[0]);
        assertEquals(List.of(true, 2, 1, 2, 1), List.of(status.ready, status.urlCount, status.excludedUrlCount, status.trackCount, status.tracksNeedingRefresh));
        assertEquals(0, source.countTracksNeedingRefresh(0, false));
        source.trackSelection.excludeUntilMs[0] = Long.MAX_VALUE;
        // Excluding track 0 in the selection makes it count as needing refresh.
        assertEquals(1, source.countTracksNeedingRefresh(0, false));
    }

    @Test
    public void createsChunkRequestsPerSelectedTrack() {
        setUp();
        // With no previous chunk, 10 s minus the playlist start of 5 s is 5 s, inside s1. Track
        // 0's cursor therefore starts at s1 and goes on through the trailing parts. Track 2 has no
        // playlist, so its cursor is EMPTY.
        ChunkCursor[] cursors = source.createChunkRequests(null, 10 * S);
        PlaylistCursor cursor = (PlaylistCursor) cursors[0];
        assertEquals(5 * S, cursor.startOfPlaylistUs);
        assertEquals(List.of(s1, t0, t1), cursor.segmentBases);
        assertSame(ChunkCursor.EMPTY, cursors[1]);
        // Staying on track 0 after finished part 0 of segment 11: parts from 1 on, then trailing parts.
        MediaChunk done = chunk(0, 11, 0, "x");
        done.loadCompleted = true;
        assertEquals(List.of(p1, t0, t1), ((PlaylistCursor) source.createChunkRequests(done, 0)[0]).segmentBases);
    }

    @Test
    public void validatesChunks() {
        setUp();
        // A whole-segment chunk, or one whose sequence 9 lies before the playlist's first sequence
        // 10, gives 1.
        assertEquals(1, source.validateChunk(chunk(0, 11, -1, "x")));
        assertEquals(1, source.validateChunk(chunk(0, 9, 0, "x")));
        // Part 0 loaded from p0's full URL gives 1. The same URL on part 1, or part 2 beyond s1's
        // two parts, gives 2.
        assertEquals(1, source.validateChunk(chunk(0, 11, 0, "https://h/a/p0.ts")));
        assertEquals(2, source.validateChunk(chunk(0, 11, 1, "https://h/a/p0.ts")));
        assertEquals(2, source.validateChunk(chunk(0, 11, 2, "x")));
        // A chunk on the trailing parts' sequence gives 0.
        assertEquals(0, source.validateChunk(chunk(0, 12, 0, "x")));
    }

    @Test
    public void resolvesSeekPositions() {
        setUp();
        MediaChunk part = chunk(0, 42, 3, "x");
        // An unfinished chunk resumes at its own sequence and part. Once finished, a part moves on
        // to the next part and a whole segment to the next sequence.
        assertPair(source.resolveSeekPosition(part, false, playlist, 5 * S, 0), 42, 3);
        part.loadCompleted = true;
        assertPair(source.resolveSeekPosition(part, false, playlist, 5 * S, 0), 42, 4);
        MediaChunk whole = chunk(0, 42, -1, "x");
        whole.loadCompleted = true;
        assertPair(source.resolveSeekPosition(whole, false, playlist, 5 * S, 0), 43, -1);
        // Without a chunk, the target is the position less the playlist start: 15 s gives 10 s,
        // the end of the trailing parts, which resolves to 12 with part -1.
        assertPair(source.resolveSeekPosition(null, true, playlist, 5 * S, 15 * S), 12, -1);
        // 14.5 s gives 9.5 s, inside t1, the second trailing part.
        assertPair(source.resolveSeekPosition(null, true, playlist, 5 * S, 14500000), 12, 1);
        // A switch resumes from the chunk's start (7 s: part p1, not independent).
        assertPair(source.resolveSeekPosition(whole, true, playlist, 0, 0), 11, -1);
        monitor.partsEnabled = false;
        // With parts off, the same time falls back to the last whole segment, 11.
        assertPair(source.resolveSeekPosition(null, true, playlist, 5 * S, 14500000), 11, -1);
    }

    @Test
    public void encryptionChunksOnlyOnCacheMiss() {
        setUp();
        // Without a key URI no chunk is needed.
        assertNull(source.createEncryptionChunk(null, 0, false));
        Uri key = Uri.parse("https://h/key");
        // A key not in the cache gets a chunk on the init-data source, tagged with the format of
        // track 2 and starting with an empty key buffer.
        KeyChunk chunk = source.createEncryptionChunk(key, 2, false);
        assertSame(source.initDataSource, chunk.dataSource);
        assertEquals(key, chunk.dataSpec.uri);
        assertSame(formats[2], chunk.trackFormat);
        assertEquals(0, chunk.keyData.length);
        KeyMap cache = (KeyMap) source.encryptionKeyCache.store;
        cache.put(key, new byte[16]);
        cache.put(Uri.parse("https://h/other"), new byte[16]);
        // A cached key needs no chunk, and looking it up moves it to the end of the cache's order.
        assertNull(source.createEncryptionChunk(key, 2, false));
        assertEquals(key, List.copyOf(cache.keySet()).get(1));
    }
}
