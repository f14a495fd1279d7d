/*
 * Chooses what to load next for a set of playlist renditions, builds cursors over their segments
 * and parts, checks loaded parts against the current playlist, and creates key loads. The
 * constructor builds the track group and a first selection. For each selected track,
 * createChunkRequests asks resolveSeekPosition for a (media sequence, part) start and lists the
 * segments and parts from there, while findSegment maps one such pair to a single segment or part.
 * validateChunk, getPlaylistState and countTracksNeedingRefresh read the shared playlistTracker,
 * and every method indexes playlistVariants and formats by the same variant index.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Pair;

import androidx.media3.exoplayer.source.BehindLiveWindowException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Picks and builds segment, part and key loads. Variant i, format i and track group index i all
 * refer to the same rendition.
 */
public final class HlsChunkSource {
    public final ExtractorProvider extractorFactory;
    public final DataSourceHandle initDataSource;
    public final PlaylistVariant[] playlistVariants;
    public final CacheKeys cacheKeyFactory;
    public final List listeners;
    /**
     * Captured once from playlistTracker.latestSnapshot at construction and never reassigned, so
     * later snapshots of the tracker are not seen here.
     */
    public final PlaylistSnapshot lastMediaChunk;
    /**
     * Shared source of playlists, exclusion state and the partsEnabled setting; each method reads
     * it directly rather than keeping its own copy.
     */
    public final PlaylistMonitor playlistTracker;
    public final TrackSet trackGroup;
    public final androidx.media3.common.Format[] formats;
    public final TimestampAdjusters timestampAdjusters;
    public final DataSourceHandle primaryDataSource;
    public final KeyCache encryptionKeyCache;
    /**
     * Starts as the empty array; createEncryptionChunk hands this same reference to each key chunk
     * as its keyData.
     */
    public byte[] encryptionKey;
    /**
     * Its positions map through trackAt to variant indices; it starts as the InitialSelection
     * built in the constructor.
     */
    public TrackChooser trackSelection;
    public long lastSeekPositionUs;
    public boolean hasSeekedToLive;
    public boolean hasPendingError;
    public Uri playlistUri;
    public BehindLiveWindowException liveWindowException;
    public Uri previousUri;
    
    /**
     * formats, playlistVariants and listeners are stored as given, not copied, so the caller's
     * arrays and list are shared with this object.
     */
    public HlsChunkSource(final ExtractorProvider extractorFactory, final PlaylistMonitor playlistTracker, final PlaylistVariant[] playlistVariants, final androidx.media3.common.Format[] formats, final SourceHolder sourceHolder, final TransferObserver transferObserver, final CacheKeys cacheKeyFactory, final List listeners, final TimestampAdjusters timestampAdjusters) {
        this.extractorFactory = extractorFactory;
        this.playlistTracker = playlistTracker;
        this.lastMediaChunk = playlistTracker.latestSnapshot;
        this.playlistVariants = playlistVariants;
        this.formats = formats;
        this.cacheKeyFactory = cacheKeyFactory;
        this.listeners = listeners;
        this.timestampAdjusters = timestampAdjusters;
        this.encryptionKeyCache = new KeyCache(0);
        this.encryptionKey = TimeUtil.EMPTY_BYTES;
        // -9223372036854775807 is Long.MIN_VALUE + 1, used here as "no seek position yet".
        this.lastSeekPositionUs = -9223372036854775807L;
        // Both data sources come from the same factory, but only the primary one reports to
        // transferObserver, so loads through initDataSource go unobserved.
        this.primaryDataSource = ((SourceFactory)sourceHolder.factory).create();
        if (transferObserver != null) {
            this.primaryDataSource.addListener(transferObserver);
        }
        this.initDataSource = ((SourceFactory)sourceHolder.factory).create();
        // The group holds formats in their given order, so a variant index is also a track group
        // index.
        this.trackGroup = new TrackSet("", formats);
        final ArrayList list = new ArrayList<Integer>();
        // formats must be at least as long as playlistVariants, because the loop indexes formats
        // by variant position.
        for (int i = 0; i < playlistVariants.length; ++i) {
            // Formats carrying flag 0x4000 are left out of the initial selection.
            if ((this.formats[i].roleFlags & 0x4000) == 0x0) {
                list.add(Integer.valueOf(i));
            }
        }
        // At least one format must pass the filter, or indices[0] throws.
        final int[] indices = IntArrays.toIntArray(list);
        // Example: with three variants and only variant 1 carrying flag 0x4000, indices is {0, 2}.
        final InitialSelection trackSelection = new InitialSelection(0, this.trackGroup, indices);
        // selectedIndex becomes the selection position that holds the first kept variant's format;
        // in the example above, the format of variant 0.
        trackSelection.selectedIndex = trackSelection.indexOf(this.trackGroup.formats[indices[0]]);
        this.trackSelection = trackSelection;
    }
    
    /**
     * Maps a media sequence and part index to a segment or part. Requires 0 <= sequence -
     * mediaSequence <= segments.size(); other values make get throw. Example: mediaSequence 100
     * and sequence 103 look in segments[3]; with five segments, sequence 105 looks in
     * trailingParts.
     */
    public static SegmentPosition findSegment(final MediaPlaylist playlist, final long sequence, int partIndex) {
        final long mediaSequence = playlist.mediaSequence;
        final List trailingParts = playlist.trailingParts;
        int index = (int)(sequence - mediaSequence);
        final List segments = playlist.segments;
        if (index == segments.size()) {
            // Part -1 asks for a whole segment. Past the last full segment only parts exist, so
            // the search starts at the first part.
            if (partIndex == -1) {
                partIndex = 0;
            }
            // A part index at or past the trailing parts' count falls through to the final null.
            if (partIndex < trailingParts.size()) {
                // Example: mediaSequence 100, five segments, sequence 105 and part 1 return
                // trailingParts[1] as (105, 1).
                return new SegmentPosition((SegmentBase)trailingParts.get(partIndex), sequence, partIndex);
            }
        }
        else {
            final Segment segment = (Segment)segments.get(index);
            if (partIndex == -1) {
                return new SegmentPosition(segment, sequence, -1);
            }
            if (partIndex < segment.parts.size()) {
                return new SegmentPosition((SegmentBase)segment.parts.get(partIndex), sequence, partIndex);
            }
            // The requested part lies past this segment's parts. The result moves to the next
            // whole segment, or to the first trailing part if there is no next segment.
            ++index;
            if (index < segments.size()) {
                // Example: sequence 103 asking for part 2 of a two-part segments[3] returns
                // segments[4] whole, as sequence 104 with part -1.
                return new SegmentPosition((SegmentBase)segments.get(index), sequence + 1L, -1);
            }
            if (!trailingParts.isEmpty()) {
                // The first trailing part takes sequence + 1, because trailing parts follow the
                // last full segment.
                return new SegmentPosition((SegmentBase)trailingParts.get(0), sequence + 1L, 0);
            }
        }
        // Returns null when nothing follows the requested position yet.
        return null;
    }
    
    /**
     * Summarises one variant at the current elapsed-realtime time: its URL count and how many are
     * excluded, the selection length, the snapshot's readiness, and how many selected tracks need
     * refreshing.
     */
    public final PlaylistStatus getPlaylistState(final Uri key) {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final PlaylistMonitor playlistTracker = this.playlistTracker;
        final PlaylistBundle bundle = playlistTracker.bundles.get(key);
        PlaylistVariant variant;
        if (bundle != null) {
            variant = bundle.variant;
        }
        else {
            variant = null;
        }
        // Throws NullPointerException when no bundle is registered for key.
        variant.getClass();
        final HashMap urls = variant.urls;
        final int size = urls.size();
        // Counts how many of the variant's URLs are excluded right now, iterating over a copy of
        // the values.
        final Iterator iterator = CollectionCopies.copyOf(urls.values()).iterate();
        int excludedCount = 0;
        while (iterator.hasNext()) {
            if (playlistTracker.isUriExcluded((Uri)iterator.next(), elapsedRealtime)) {
                ++excludedCount;
            }
        }
        final int length = this.trackSelection.length();
        final PlaylistSnapshot lastMediaChunk = this.lastMediaChunk;
        // lastMediaChunk is the snapshot taken at construction; ready is false when that snapshot
        // was null.
        final boolean ready = lastMediaChunk != null && lastMediaChunk.ready;
        // ready also serves as checkUriExclusion, so a ready snapshot counts URI-level exclusions
        // and a snapshot that is not ready counts whole-variant exclusions.
        return new PlaylistStatus(ready, size, excludedCount, length, this.countTracksNeedingRefresh(elapsedRealtime, ready));
    }
    
    /**
     * Builds one cursor per selected track. A track counts as switching when its format differs
     * from the last chunk's; with no chunk, every track counts as switching.
     */
    public final ChunkCursor[] createChunkRequests(final MediaChunk chunk, final long positionUs) {
        // indexOf gives the track group position of the chunk's format, which is the same as its
        // variant index, so it can be compared with the trackAt results below.
        final int chunkTrackIndex = (chunk == null) ? -1 : this.trackGroup.indexOf(chunk.trackFormat);
        final int length = this.trackSelection.length();
        final ChunkCursor[] array = new ChunkCursor[length];
        for (int i = 0; i < length; ++i) {
            // trackAt maps selection position i to a variant index; the cursor array keeps
            // selection order.
            final int variantIndex = this.trackSelection.trackAt(i);
            final Uri uri = this.playlistVariants[variantIndex].uri();
            final PlaylistMonitor playlistTracker = this.playlistTracker;
            if (!playlistTracker.hasPlaylist(uri)) {
                // A track whose playlist is not loaded yet gets an empty cursor.
                array[i] = ChunkCursor.EMPTY;
            }
            else {
                final MediaPlaylist playlist = playlistTracker.getPlaylist(false, uri);
                // Throws NullPointerException if the tracker reports the playlist present yet
                // returns null for it.
                playlist.getClass();
                // Playlist start time measured against the tracker's start offset; the cursor is
                // based on it.
                final long playlistStartUs = playlist.startTimeUs - playlistTracker.startOffsetUs;
                // The switching flag is true when this track's variant differs from the last
                // chunk's.
                final Pair seekPosition = this.resolveSeekPosition(chunk, variantIndex != chunkTrackIndex, playlist, playlistStartUs, positionUs);
                final long longValue = (Long)seekPosition.first;
                // intValue is the part index, -1 for a whole segment; it is reset below as the
                // list is built.
                int intValue = (Integer)seekPosition.second;
                final long mediaSequence = playlist.mediaSequence;
                final List trailingParts = playlist.trailingParts;
                final List segments = playlist.segments;
                int index = (int)(longValue - mediaSequence);
                List result;
                // A position before the window or past its end yields an empty sequence.
                if (index >= 0 && segments.size() >= index) {
                    final ArrayList list = new ArrayList<>();
                    // An index equal to segments.size() skips the full segments and keeps intValue
                    // for the trailing parts.
                    if (index < segments.size()) {
                        // Part 0 takes the whole segment, a later in-range part takes the rest of
                        // that segment's parts, and an out-of-range part takes nothing from it.
                        // The following full segments are added in every case. Example: with
                        // mediaSequence 10 and five segments, position 12 part 2 of a four-part
                        // segment gives parts 2 and 3 of segments[2], then segments[3] and
                        // segments[4].
                        if (intValue != -1) {
                            final Segment segment = (Segment)segments.get(index);
                            if (intValue == 0) {
                                list.add(segment);
                            }
                            else if (intValue < segment.parts.size()) {
                                final List parts = segment.parts;
                                list.addAll(parts.subList(intValue, parts.size()));
                            }
                            // segments[index] has already been handled, whole or as parts, so the
                            // copy of full segments starts after it.
                            ++index;
                        }
                        list.addAll(segments.subList(index, segments.size()));
                        // After full segments, the trailing parts start from the first one.
                        intValue = 0;
                    }
                    // Trailing parts are listed only when the playlist sets a part target
                    // duration.
                    if (playlist.partTargetDurationUs != -9223372036854775807L) {
                        // A whole-segment position past the last segment takes every trailing
                        // part, starting from part 0.
                        if (intValue == -1) {
                            intValue = 0;
                        }
                        if (intValue < trailingParts.size()) {
                            list.addAll(trailingParts.subList(intValue, trailingParts.size()));
                        }
                    }
                    // Wrapped as unmodifiable so the cursor cannot change the list it is given.
                    result = Collections.unmodifiableList(list);
                }
                else {
                    final SequenceIterator emptyIterator = SequenceDefaults.EMPTY_ITERATOR;
                    result = EmptySequence.EMPTY;
                }
                // Each cursor pairs the playlist start time with the segments and parts from the
                // resolved position onward.
                array[i] = new PlaylistCursor(playlistStartUs, result);
            }
        }
        return array;
    }
    
    /**
     * Returns 1 for a whole-segment chunk, for a chunk before the window, or when its part still
     * resolves to the same URI. Returns 0 when the part is now a gap, and 2 when the part index no
     * longer exists or its URI changed.
     */
    public final int validateChunk(final MediaChunk chunk) {
        final int partIndex = chunk.partIndex;
        if (partIndex == -1) {
            return 1;
        }
        // Reads the tracker's current playlist for the chunk's URL; if none is returned, the next
        // line throws NullPointerException.
        final MediaPlaylist playlist = this.playlistTracker.getPlaylist(false, chunk.playlistUrl);
        playlist.getClass();
        // Example: chunkIndex 57 with mediaSequence 50 gives segmentIndex 7, which reads
        // segments[7].parts when at least eight segments exist and the trailing parts otherwise.
        final int segmentIndex = (int)(chunk.chunkIndex - playlist.mediaSequence);
        if (segmentIndex < 0) {
            return 1;
        }
        List list;
        // A sequence past the last full segment is looked up in the trailing parts.
        if (segmentIndex < playlist.segments.size()) {
            list = ((Segment)playlist.segments.get(segmentIndex)).parts;
        }
        else {
            list = playlist.trailingParts;
        }
        if (partIndex >= list.size()) {
            return 2;
        }
        final SegmentPart part = (SegmentPart)list.get(partIndex);
        if (part.gap) {
            return 0;
        }
        // The part URL is resolved against the playlist base URI before it is compared with the
        // chunk's URI.
        if (Objects.equals(Uri.parse(UrlResolver.resolve(playlist.baseUri, part.url)), chunk.dataSpec.uri)) {
            return 1;
        }
        return 2;
    }
    
    /**
     * Counts the selected tracks that are blocked at time nowMs or excluded. checkUriExclusion picks URI exclusion
     * over whole-variant exclusion.
     */
    public final int countTracksNeedingRefresh(final long nowMs, final boolean checkUriExclusion) {
        final TrackChooser trackSelection = this.trackSelection;
        final int length = trackSelection.length();
        int count = 0;
        // Blocking is checked by selection position i and exclusion by the variant that position
        // maps to; each track adds at most 1 to the count.
        for (int i = 0; i < length; ++i) {
            final int variantIndex = trackSelection.trackAt(i);
            final PlaylistVariant[] playlistVariants = this.playlistVariants;
            final PlaylistMonitor playlistTracker = this.playlistTracker;
            boolean needsRefresh;
            if (checkUriExclusion) {
                needsRefresh = (trackSelection.isBlocked(i, nowMs) || playlistTracker.isUriExcluded(playlistVariants[variantIndex].uri(), nowMs));
            }
            else {
                needsRefresh = (trackSelection.isBlocked(i, nowMs) || playlistTracker.isVariantExcluded(playlistVariants[variantIndex], nowMs));
            }
            if (needsRefresh) {
                ++count;
            }
        }
        return count;
    }
    
    /**
     * Returns a (media sequence, part index) pair; part -1 means a whole segment.
     */
    public final Pair resolveSeekPosition(final MediaChunk chunk, final boolean switching, final MediaPlaylist playlist, final long playlistStartUs, long targetPositionUs) {
        // Defaults are a whole segment and an inclusive search, kept unless a later step changes
        // them.
        int partIndex = -1;
        final Integer noPart = -1;
        boolean inclusive = true;
        if (chunk != null) {
            final long chunkIndex = chunk.chunkIndex;
            final int chunkPartIndex = chunk.partIndex;
            if (!switching) {
                // When staying on the same track, a finished part moves to the next part, a
                // finished whole segment moves to the next chunk index, and an unfinished chunk is
                // retried. Example: a finished chunk 42 part 3 gives (42, 4).
                if (chunk.loadCompleted) {
                    return new Pair<>(chunkPartIndex == -1 ? chunk.nextChunkIndex() : chunkIndex, chunkPartIndex != -1 ? chunkPartIndex + 1 : partIndex);
                }
                return new Pair<>(chunkIndex, chunkPartIndex);
            }
        }
        final long durationUs = playlist.durationUs;
        final long mediaSequence = playlist.mediaSequence;
        final List trailingParts = playlist.trailingParts;
        final List segments = playlist.segments;
        // End of the playlist on the same timeline as targetPositionUs, since both include
        // playlistStartUs.
        final long playlistEndUs = playlistStartUs + durationUs;
        if (chunk != null && !this.hasSeekedToLive) {
            // Unless a live seek happened, a switch resumes from the previous chunk's start, not
            // from the requested position.
            targetPositionUs = chunk.startTimeUs;
        }
        // For a live playlist, a target at or beyond its end points at the sequence after the last
        // segment.
        if (!playlist.hasEndTag && targetPositionUs >= playlistEndUs) {
            // Example: mediaSequence 100 with six segments gives (106, -1).
            return new Pair<>(mediaSequence + segments.size(), noPart);
        }
        // Example: target 20000000 and playlist start 5000000 give 15000000 into the playlist.
        final long relativeUs = targetPositionUs - playlistStartUs;
        final Long relativePosition = relativeUs;
        final PlaylistMonitor playlistTracker = this.playlistTracker;
        final boolean partsEnabled = playlistTracker.partsEnabled;
        int n11 = 0;
        // With parts enabled and a previous chunk, the search is not inclusive.
        final int segmentIndex = TimeUtil.floorSearch(segments, relativePosition, partsEnabled && chunk != null ? false : inclusive);
        // Example: segmentIndex 3 with mediaSequence 100 gives position 103.
        long position = segmentIndex + mediaSequence;
        // Without part support, only whole segments are chosen.
        if (!playlistTracker.partsEnabled) {
            return new Pair<>(position, noPart);
        }
        // A negative segmentIndex skips the part search and leaves the part at -1.
        if (segmentIndex >= 0) {
            List list;
            if (!segments.isEmpty()) {
                final Segment segment = (Segment)segments.get(segmentIndex);
                // If the position lies past the end of the found segment, the trailing parts are
                // searched instead.
                if (relativeUs < segment.relativeStartUs + segment.durationUs) {
                    list = segment.parts;
                }
                else {
                    list = trailingParts;
                }
            }
            else {
                list = trailingParts;
            }
            // Picks the first part whose end lies after relativeUs. Example: parts of 2000000 each
            // starting at 0, with relativeUs 5000000, stop at part 2, which spans 4000000 to
            // 6000000.
            for (; n11 < list.size(); ++n11) {
                final SegmentPart part = (SegmentPart)list.get(n11);
                if (relativeUs < part.relativeStartUs + part.durationUs) {
                    // Only an independent part is chosen. Otherwise partIndex stays -1 and the
                    // whole segment at position is used.
                    if (part.independent) {
                        // Trailing parts follow the last full segment, so their sequence number is
                        // one higher.
                        position += list == trailingParts && !segments.isEmpty() ? 1L : 0L;
                        partIndex = n11;
                    }
                    break;
                }
            }
        }
        return new Pair<>(position, partIndex);
    }
    
    /**
     * Returns null for a null URI, or when the key is already cached; only a cache miss yields a
     * load.
     */
    public final KeyChunk createEncryptionChunk(final Uri playlistUri, final int variantIndex, final boolean isInitSegment) {
        if (playlistUri == null) {
            return null;
        }
        final KeyCache encryptionKeyCache = this.encryptionKeyCache;
        final byte[] cachedKey = (byte[])((KeyMap)encryptionKeyCache.store).remove(playlistUri);
        if (cachedKey != null) {
            // Re-inserting keeps the cached key as the most recent entry.
            ((KeyMap)encryptionKeyCache.store).put(playlistUri, cachedKey);
            return null;
        }
        final Map map = Collections.EMPTY_MAP;
        final DataRequest dataRequest = new DataRequest(playlistUri, 1, null, map, 0L, -1L, null, 1);
        // The key chunk carries this variant's format and the current selection's reason and data.
        final androidx.media3.common.Format format = this.formats[variantIndex];
        final int selectionReason = this.trackSelection.reason();
        final Object selectionData = this.trackSelection.data();
        final byte[] encryptionKey = this.encryptionKey;
        final DataSourceHandle initDataSource = this.initDataSource;
        // The key load goes through initDataSource, and its start and end times are unset.
        final KeyChunk keyChunk = new KeyChunk(initDataSource, dataRequest, 3, format, selectionReason, selectionData, -9223372036854775807L, -9223372036854775807L, null);
        // A null encryptionKey is replaced with the empty array.
        keyChunk.keyData = encryptionKey == null ? TimeUtil.EMPTY_BYTES : encryptionKey;
        return keyChunk;
    }
}
