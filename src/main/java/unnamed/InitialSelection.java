/*
 * A track selection that adds a mutable selectedIndex, which the HlsChunkSource constructor sets
 * right after building it.
 */
package unnamed;

/** The selection a chunk source starts with; selectedIndex is the track it loads first. */
public final class InitialSelection extends TrackChooser {
    public int selectedIndex;

    public InitialSelection(int reason, TrackSet group, int[] tracks) {
        super(reason, group, tracks);
    }
}
