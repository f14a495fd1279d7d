/*
 * Base class of chunk cursors; EMPTY is one shared instance with nothing to load.
 */
package unnamed;

/** The chunks a track can load next; EMPTY for a track with none. */
public class ChunkCursor {
    public static final ChunkCursor EMPTY = new ChunkCursor();
}
